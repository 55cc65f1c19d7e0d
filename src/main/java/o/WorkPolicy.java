/*
 * Three policy constants, REPLACE, KEEP and APPEND, also held in declaration order in the private
 * VALUES array.
 */
package o;

public enum WorkPolicy {
    REPLACE,
    KEEP,
    APPEND;
    private static final WorkPolicy[] VALUES = {REPLACE, KEEP, APPEND};

}

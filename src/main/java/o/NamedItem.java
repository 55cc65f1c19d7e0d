/*
 * Requires implementers to supply a String name through getName.
 */
package o;

public interface NamedItem {
    String getName();
}

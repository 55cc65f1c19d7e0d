/*
 * Declares three constants: SOURCE, TRANSFORMED and NONE.
 */
package o;

public enum ImageSource {
    SOURCE,
    TRANSFORMED,
    NONE
}

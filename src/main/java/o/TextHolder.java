/*
 * Mutable holder for one string, kept in a public field that starts null.
 */
package o;

public class TextHolder {
    public String text;
}

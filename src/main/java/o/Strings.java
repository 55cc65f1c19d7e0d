/*
 * Null-aware string equality: two nulls are equal, and null never equals a non-null string.
 */
package o;

public class Strings {
    public static boolean areEqual(String a, String b) {
        return (a == null && b == null) ||
                (a != null && b != null && a.equals(b));
    }
}

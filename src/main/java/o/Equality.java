/*
 * Null-tolerant equality: two nulls are equal; otherwise first's equals decides.
 */
package o;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(java.lang.Object first, java.lang.Object second) {
        return first == null ? second == null : first.equals(second);
    }
}

/*
 * Throws NullPointerException on a null value and otherwise returns it unchanged.
 */
package o;

/**
 * Argument checks on arrays.
 */
final class ArrayChecks {
    static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}

/*
 * Static checks that throw NullPointerException on a null reference or IllegalArgumentException on
 * a false condition. The reference checks return their argument, so a call can sit inside an
 * assignment.
 */
package o;

public final class Preconditions {

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static <T> T checkNotNull(T obj) {
        return requireNonNull(obj);
    }

    /**
     * Same as the one-argument form, but the exception carries the given message.
     */
    public static <T> T checkNotNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    public static void checkArgument(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }

}

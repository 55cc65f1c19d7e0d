/*
 * Every null check ends in checkNotNull(value, message), so a null failure is always a
 * NullPointerException that differs only in its message. checkArgument(boolean) and checkNotEmpty
 * throw IllegalArgumentException instead.
 */
package o;

import android.text.TextUtils;

/** Argument and null checks: each throws on a failed check and otherwise returns its value, if any. */
public final class Checks {
    /**
     * The private constructor leaves the class usable only through its static methods.
     */
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and a null first value equals only a null second. Otherwise
        // first.equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static <T> T checkNotNull(T value) {
        return checkNotNull(value, "Argument must not be null");
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T notNull(T value) {
        return checkNotNull(value, "null reference");
    }

    public static <T> T notNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        // The message names the parameter: name "id" gives "Parameter specified as non-null is
        // null: id".
        checkNotNull(value, "Parameter specified as non-null is null: " + name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkArgument(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNull(value, expression + " must not be null");
    }

    /**
     * A boolean argument selects this overload rather than checkArgument(Object, String). It
     * throws with no message.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty rejects null and zero-length strings. A whitespace-only string such as
        // " " passes.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        return value;
    }

    public static void checkKey(String key) {
        checkNotNull(key, "key == null");
    }
}

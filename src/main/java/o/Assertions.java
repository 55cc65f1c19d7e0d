package o;

/** Checks a condition that must hold; a false one is a programming error (WheelDatePicker). */
public final class Assertions {
    private Assertions() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("Assertion failed");
        }
    }
}

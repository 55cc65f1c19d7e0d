package o;

/** Reads the value of a value source. */
final class TouchHelper {
    private TouchHelper() {
    }

    static java.lang.Object access(ValueSource source) {
        return source.value();
    }
}

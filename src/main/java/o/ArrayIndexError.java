package o;

/** A tamper report under the name its callers use. */
public class ArrayIndexError extends TamperReport {
    public ArrayIndexError(int actual, int expected, Enum<?> kind) {
        super(actual, expected, kind);
    }
}

package o;

/** A tamper report under the name its callers use. */
public class IntegrityFailure extends TamperReport {
    public IntegrityFailure(int actual, int expected, Enum<?> kind) {
        super(actual, expected, kind);
    }
}

package o;

import java.util.List;

/** A tamper report under the name its callers use. */
public class CheckFailure extends TamperReport {
    public CheckFailure(int actual, int expected, Enum<?> kind) {
        super(actual, expected, kind);
    }

    public CheckFailure(int actual, int expected, Enum<?> kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}

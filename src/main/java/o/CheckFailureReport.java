package o;

import java.util.List;

/** A tamper report under the name its callers use. */
public class CheckFailureReport extends TamperReport {
    public CheckFailureReport(int actual, int expected, Enum<?> kind) {
        super(actual, expected, kind);
    }

    public CheckFailureReport(int actual, int expected, Enum<?> kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}

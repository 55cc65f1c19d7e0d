package o;

import java.util.List;

/** A tamper report under the name its callers use. */
public class MismatchReport extends TamperReport {
    public MismatchReport(int actual, int expected, Enum<?> kind) {
        super(actual, expected, kind);
    }

    public MismatchReport(int actual, int expected, Enum<?> kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}

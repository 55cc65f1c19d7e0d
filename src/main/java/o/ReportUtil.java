package o;

import java.util.List;

/** A tamper report under the name its callers use. */
public class ReportUtil extends TamperReport {
    public ReportUtil(int actual, int expected, Enum<?> kind) {
        super(actual, expected, kind);
    }

    public ReportUtil(int actual, int expected, Enum<?> kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}

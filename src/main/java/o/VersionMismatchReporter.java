package o;

import java.util.List;

/** A tamper report under the name its callers use. */
public class VersionMismatchReporter extends TamperReport {
    public VersionMismatchReporter(int actual, int expected, Enum<?> kind) {
        super(actual, expected, kind);
    }

    public VersionMismatchReporter(int actual, int expected, Enum<?> kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}

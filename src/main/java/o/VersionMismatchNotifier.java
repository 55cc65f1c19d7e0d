package o;

import java.util.List;

/** A tamper report under the name its callers use. */
public class VersionMismatchNotifier extends TamperReport {
    public VersionMismatchNotifier(int actual, int expected, Enum<?> kind) {
        super(actual, expected, kind);
    }

    public VersionMismatchNotifier(int actual, int expected, Enum<?> kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}

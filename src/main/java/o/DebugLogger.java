package o;

import java.util.List;

/** A tamper report under the name its callers use. */
public class DebugLogger extends TamperReport {
    public DebugLogger(int actual, int expected, Enum<?> kind) {
        super(actual, expected, kind);
    }

    public DebugLogger(int actual, int expected, Enum<?> kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}

package o;

import java.util.List;

/** A tamper report under the name its callers use. */
public class LogEvent extends TamperReport {
    public LogEvent(int actual, int expected, Enum<?> kind) {
        super(actual, expected, kind);
    }

    public LogEvent(int actual, int expected, Enum<?> kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}

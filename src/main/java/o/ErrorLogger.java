package o;

import java.util.List;

/** A tamper report under the name its callers use. */
public class ErrorLogger extends TamperReport {
    public ErrorLogger(int actual, int expected, Enum<?> kind) {
        super(actual, expected, kind);
    }

    public ErrorLogger(int actual, int expected, Enum<?> kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}

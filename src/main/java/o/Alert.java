package o;

import java.util.List;

/** A tamper report under the name its callers use. */
public class Alert extends TamperReport {
    public Alert(int actual, int expected, Enum<?> kind) {
        super(actual, expected, kind);
    }

    public Alert(int actual, int expected, Enum<?> kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}

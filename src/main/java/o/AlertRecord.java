package o;

import java.util.List;

/** A tamper report under the name its callers use. */
public class AlertRecord extends TamperReport {
    public AlertRecord(int actual, int expected, Enum<?> kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}

package o;

import android.util.Log;
import java.util.List;

/** Report of a failed tamper check: logs its kind, the expected and actual values and any details. */
public class TamperReport {
    public TamperReport(int actual, int expected, Enum<?> kind) {
        this(actual, expected, kind, null);
    }

    public TamperReport(int actual, int expected, Enum<?> kind, List<String> details) {
        Log.e("TamperReport", kind + ": expected " + expected + ", actual " + actual
                + (details == null ? "" : " " + details));
    }
}

/*
 * Holds a label, a date and a list of items as a Serializable bean with plain setters and getters.
 * Only getLabel does more. Before returning the label it takes a result from the shared static
 * fields of RuntimeCheckStore, or computes a new one from this object's hash code and stores it
 * there with the current time, so every caller in the process shares one result.
 */
package app;

import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import o.CheckMismatch;
import o.CheckKind;
import o.IntegrityResult;
import o.RuntimeCheckStore;

public class DateGroup implements Serializable {
    /**
     * Fixed stream version, so serialized instances stay readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 5456163580243986473L;

    private String label;

    private DateValue date;

    private List<DateGroupItem> items;

    public void setDate(DateValue date) {
        this.date = date;
    }

    public void setItems(List<DateGroupItem> list) {
        this.items = list;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public DateValue getDate() {
        return this.date;
    }

    public List<DateGroupItem> getItems() {
        return this.items;
    }

    public String getLabel() {
        // Integrity check, cached for a short time; on a mismatch it is reported and the division by zero crashes on purpose
        long lastCheckTime = RuntimeCheckStore.lastCheckTime;
        IntegrityResult checkResult;
        // A cached result is reused only if a check has already run (-1 marks none yet) and at
        // most 1895 ms of elapsed realtime have passed. For a check at 10,000 ms, calls up to
        // 11,895 ms reuse it and a call at 11,896 ms runs a new check.
        if (lastCheckTime != -1L && lastCheckTime + 1895L >= android.os.SystemClock.elapsedRealtime()) {
            checkResult = RuntimeCheckStore.lastResult;
        } else {
            checkResult = RuntimeCheckStore.check(hashCode());
            RuntimeCheckStore.lastResult = checkResult;
            RuntimeCheckStore.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }

        int expected = checkResult.expectedCode();
        int actual = checkResult.actualCode();

        if (actual != expected) {
            List<String> list = new ArrayList<>();
            // The mismatch record gets the result's detail text, the RUNTIME kind and both codes.
            // It is built and not kept.
            list.add(checkResult.detail());
            new CheckMismatch(actual, expected, CheckKind.RUNTIME, list);
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        return label;
    }
}

/*
 * Carries a message and an optional integer code, with a start position passed to the superclass.
 * handle runs an integrity check whose result is cached in CheckCache for a short time, reports
 * the check's two ids when they differ, and otherwise returns the code.
 */
package o;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

final class MessageToken extends getSuggestedMinimumWidth {
    private final String message;
    private final boolean hasCode;
    private final int code;

    /**
     * Message-only token: hasCode is false and code is zero, so handle returns 0.
     */
    MessageToken(int startPos, String message) {
        super(startPos);
        this.message = message;
        this.hasCode = false;
        this.code = 0;
    }

    MessageToken(int startPos, String message, int code) {
        super(startPos);
        this.hasCode = true;
        this.code = code;
        this.message = message;
    }

    String message() {
        return message;
    }

    boolean hasCode() {
        return hasCode;
    }

    int handle() {
        // A cached check state is reused while it is recent enough; otherwise it is computed again.
        long lastTime = CheckCache.lastCheckTime;
        IntegrityResult controller;
        // Reuses the cached result only when a check has run (time not -1) and at most 1897 ms
        // have passed. For example, a check stored at 10000 ms is reused up to 11897 ms; the
        // elapsed-realtime clock keeps counting through device sleep.
        if (lastTime != -1L && lastTime + 1897L >= android.os.SystemClock.elapsedRealtime()) {
            controller = CheckCache.lastResult;
        } else {
            controller = CheckCache.compute(hashCode());
            CheckCache.lastResult = controller;
            CheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }

        int remappedId = controller.remappedId();
        int originalId = controller.originalId();

        // A report holding both ids and the result's detail is built before the toast line runs.
        if (originalId != remappedId) {
            List<String> args = new ArrayList<String>();
            args.add(controller.detail());
            new MismatchReport(originalId, remappedId, ReportSettings.current, args);
            // the divisor is always zero, so a mismatch ends in an ArithmeticException
            Toast.makeText(null, originalId / ((originalId - 1) * originalId % 2), 0).show();
        }
        return code;
    }
}

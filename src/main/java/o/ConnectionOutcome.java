package o;

import android.app.PendingIntent;

/** How connecting a client ended: an error code (0 is success) and the intent that may resolve it. */
final class ConnectionOutcome {
    static final ConnectionOutcome RESULT_SUCCESS = new ConnectionOutcome(0);

    private final int errorCode;
    private final PendingIntent resolution;

    ConnectionOutcome(int errorCode) {
        this(errorCode, null);
    }

    ConnectionOutcome(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    int getErrorCode() {
        return errorCode;
    }

    boolean isSuccess() {
        return errorCode == 0;
    }

    boolean hasResolution() {
        return errorCode != 0 && resolution != null;
    }

    PendingIntent getResolution() {
        return resolution;
    }
}

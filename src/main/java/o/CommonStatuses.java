package o;

import com.google.android.gms.common.api.Status;

/** The status that a cancelled call ends with. */
final class CommonStatuses {
    static final Status CANCELED = Status.RESULT_CANCELED;

    private CommonStatuses() {
    }
}

package o;

import com.google.android.gms.common.api.Status;

/** The status that a call ends with when every tracked call is cancelled. */
final class ForceCancelStatuses {
    static final Status INTERRUPTED = Status.RESULT_INTERRUPTED;

    private ForceCancelStatuses() {
    }
}

package o;

import com.google.android.gms.common.api.Status;

/** Hands the status that a client answers with to the call that asked. */
final class ApiCallCallback {
    private final ApiCall call;

    ApiCallCallback(ApiCall call) {
        this.call = call;
    }

    void onResult(Status status) {
        call.setResult(status);
    }
}

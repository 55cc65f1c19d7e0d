package o;

import com.google.android.gms.common.api.Status;

final class WriteCleanup implements ApiResult.CompletionListener {
    private final RequestTracker tracker;
    private final TrackedRequest request;

    WriteCleanup(RequestTracker tracker, TrackedRequest request) {
        this.tracker = tracker;
        this.request = request;
    }

    /**
     * The request is removed whatever the status, on success or failure alike.
     */
    @Override
    public void onResult(Status status) {
        // the request is no longer pending once its status arrives
        tracker.activeRequests.remove(request);
    }
}

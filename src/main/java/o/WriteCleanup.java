/*
 * Removes its request from the RequestManager's pendingRequests as soon as the PendingResult
 * reports a Status. Success and failure are handled alike, because onComplete never inspects the
 * status.
 */
package o;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

final class WriteCleanup implements PendingResult.StatusListener {
    private final RequestManager tracker;
    private final Request<?> request;

    WriteCleanup(RequestManager tracker, Request<?> request) {
        this.tracker = tracker;
        this.request = request;
    }

    @Override
    public void onComplete(Status status) {
        // the request is no longer pending once its status arrives
        tracker.pendingRequests.remove(request);
    }
}

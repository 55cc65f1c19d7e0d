package o;

import com.google.android.gms.common.api.Status;

/** Drops a pending result from its HttpEngine's tracking once it is done. */
final class PendingCallback implements PendingResult.StatusListener {
    private final HttpEngine engine;
    private final PendingResult<?> result;

    PendingCallback(HttpEngine engine, PendingResult<?> result) {
        this.engine = engine;
        this.result = result;
    }

    @Override
    public void onComplete(Status status) {
        engine.pendingResults.remove(result);
    }
}

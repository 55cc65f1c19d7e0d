/*
 * Turns the outcome of an availability check into per-client connection results on a shared
 * ConnectionManager. Under the manager's lock it builds connectionResults from the task, merges
 * any pendingResults and recomputes the fallback result. It then either continues, by refreshing
 * required scopes and then flushing pending calls, or clears the connecting state and reports the
 * fallback to the handler. Whenever it runs while connecting, it ends by waking the threads
 * waiting on the manager's condition.
 */
package o;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Applies an availability result to the ConnectionManager. All work runs under the manager's lock and
 * is skipped once the manager is no longer active.
 */
final class StatusLine implements OnCompleteListener<Map<ClientToken<?>, String>> {
    /**
     * Owner of every field read and written here; all of that access happens while its lock is
     * held.
     */
    private final ConnectionManager manager;

    StatusLine(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task<Map<ClientToken<?>, String>> result) {
        this.manager.lock.lock();
        try {
            if (this.manager.connecting) {
                if (result.isSuccessful()) {
                    // On success every client is recorded with ConnectionOutcome.RESULT_SUCCESS.
                    this.manager.connectionResults = new ArrayMap<>(this.manager.clientConnections.size());
                    Iterator iterator = this.manager.clientConnections.values().iterator();
                    while (iterator.hasNext()) {
                        BaseClient client = (BaseClient) iterator.next();
                        // The success branch never calls setFallbackResult, so the fallback is
                        // left as it was unless pending results change it below.
                        ConnectionManager.getConnectionResults(this.manager).put(client.getKey(), ConnectionOutcome.RESULT_SUCCESS);
                    }
                } else if (result.getException() instanceof AvailabilityException) {
                    AvailabilityException exception = (AvailabilityException) result.getException();
                    // Per-client mode takes each status from the exception, but clients that
                    // checkAutoConnect accepts get ConnectionOutcome(16) instead. Otherwise the
                    // exception's own map is used as is.
                    if (this.manager.signInRequired) {
                        this.manager.connectionResults = new ArrayMap<>(this.manager.clientConnections.size());
                        for (ClientConnection<?> client : this.manager.clientConnections.values()) {
                            ClientToken key = client.getKey();
                            ConnectionOutcome status = exception.statusFor(client);
                            if (ConnectionManager.checkAutoConnect(this.manager, client, status)) {
                                ConnectionManager.getConnectionResults(this.manager).put(key, new ConnectionOutcome(16));
                            } else {
                                ConnectionManager.getConnectionResults(this.manager).put(key, status);
                            }
                        }
                    } else {
                        // Outside per-client mode, the map returned by the exception's write
                        // method becomes the results map directly.
                        this.manager.connectionResults = exception.write();
                    }
                    // The fallback is recomputed from the map just built.
                    ConnectionManager.setFallbackResult(this.manager, ConnectionManager.findBestResult(this.manager));
                } else {
                    // Any other failure is logged, leaves an empty availability map and sets
                    // ConnectionOutcome(8) as the result.
                    Log.e("ConnectionlessGAC", "Unexpected availability exception", result.getException());
                    this.manager.connectionResults = Collections.emptyMap();
                    ConnectionManager.setFallbackResult(this.manager, new ConnectionOutcome(8));
                }
                // Pending results are merged last, so for a client present in both maps they
                // replace the availability result, and the fallback is recomputed over the merged
                // map.
                if (this.manager.pendingResults != null) {
                    ConnectionManager.getConnectionResults(this.manager).putAll(this.manager.pendingResults);
                    ConnectionManager.setFallbackResult(this.manager, ConnectionManager.findBestResult(this.manager));
                }
                // A null fallback means no failure was chosen, so connecting continues; scopes are
                // refreshed before queued calls are flushed.
                if (this.manager.fallbackResult == null) {
                    ConnectionManager.refreshRequiredScopes(this.manager);
                    ConnectionManager.flushPendingCalls(this.manager);
                } else {
                    // Connecting is cleared before the handler is called, so the handler sees the
                    // manager already out of the connecting state.
                    ConnectionManager.clearConnecting(this.manager, false);
                    ConnectionManager.getHandler(this.manager).onConnectionFailed(this.manager.fallbackResult);
                }
                // Success and both failure branches all reach this line.
                ConnectionManager.getCondition(this.manager).signalAll();
            }
        } finally {
            // Unlocking in finally releases the lock even when a callback such as the handler
            // throws.
            this.manager.lock.unlock();
        }
    }
}

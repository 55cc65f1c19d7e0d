package o;

import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Applies an availability result to the ClientManager. All work runs under the manager's lock and
 * is skipped once the manager is no longer active.
 */
final class StatusLine implements CompletionListener<Map<ServiceKey<?>, String>> {
    private final ClientManager manager;

    StatusLine(ClientManager manager) {
        this.manager = manager;
    }

    @Override
    public final void write(AsyncResult<Map<ServiceKey<?>, String>> result) {
        this.manager.lock.lock();
        try {
            if (this.manager.active) {
                if (result.write()) {
                    // On success every client is recorded with ConnectionStatus.read.
                    this.manager.availability = new IndexedMap<>(this.manager.clients.size());
                    Iterator iterator = this.manager.clients.values().iterator();
                    while (iterator.hasNext()) {
                        BaseClient client = (ApiClient) iterator.next();
                        ClientManager.resultsOf(this.manager).put(client.getKey(), ConnectionStatus.read);
                    }
                } else if (result.read() instanceof AvailabilityException) {
                    AvailabilityException exception = (AvailabilityException) result.read();
                    // Per-client mode takes each status from the exception, but clients that
                    // shouldOverride accepts get ConnectionStatus(16) instead. Otherwise the
                    // exception's own map is used as is.
                    if (this.manager.checkEachClient) {
                        this.manager.availability = new IndexedMap<>(this.manager.clients.size());
                        for (ApiClient client : this.manager.clients.values()) {
                            ServiceKey key = client.getKey();
                            ConnectionStatus status = exception.statusFor(client);
                            if (ClientManager.shouldOverride(this.manager, client, status)) {
                                ClientManager.resultsOf(this.manager).put(key, new ConnectionStatus(16));
                            } else {
                                ClientManager.resultsOf(this.manager).put(key, status);
                            }
                        }
                    } else {
                        this.manager.availability = exception.write();
                    }
                    ClientManager.setResult(this.manager, ClientManager.combinedResult(this.manager));
                } else {
                    // Any other failure is logged, leaves an empty availability map and sets
                    // ConnectionStatus(8) as the result.
                    Log.e("ConnectionlessGAC", "Unexpected availability exception", result.read());
                    this.manager.availability = Collections.emptyMap();
                    ClientManager.setResult(this.manager, new ConnectionStatus(8));
                }
                // Extra results are merged after the availability step, and the combined result is
                // recomputed so they count.
                if (this.manager.extraResults != null) {
                    ClientManager.resultsOf(this.manager).putAll(this.manager.extraResults);
                    ClientManager.setResult(this.manager, ClientManager.combinedResult(this.manager));
                }
                // Pending work completes only with no recorded failure. Otherwise in-progress is
                // cleared and the failure goes to the failure handler.
                if (this.manager.failure == null) {
                    ClientManager.completePending(this.manager);
                    ClientManager.dispatchResults(this.manager);
                } else {
                    ClientManager.setInProgress(this.manager, false);
                    ClientManager.failureHandler(this.manager).read(this.manager.failure);
                }
                // Waiting threads are woken on every active path, while the lock is still held.
                ClientManager.condition(this.manager).signalAll();
            }
        } finally {
            this.manager.lock.unlock();
        }
    }
}

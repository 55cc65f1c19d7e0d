package o;

import androidx.collection.ArrayMap;

import android.util.Pair;

import java.util.Map;
import java.util.concurrent.Executor;

// Shares one running request per key pair; the entry is dropped once that request finishes.
public final class PendingRequestCache {
    private final Map<Pair<String, String>, AsyncResult<RequestResult>> cache = new ArrayMap();
    private final Executor executor;
    public PendingRequestCache(Executor executor) {
        this.executor = executor;
    }

    /**
     * Concurrent callers with equal ids get the same result; a call after completion starts a new
     * request.
     */
    public final AsyncResult<RequestResult> getOrCreate(String cameraId, String physicalCameraId, RequestStarter characteristics) {
        synchronized (this) {
            Pair pair = new Pair(cameraId, physicalCameraId);
            AsyncResult<RequestResult> pending = this.cache.get(pair);
            if (pending == null) {
                // Removal takes the same lock, so it waits for any lookup already in progress.
                pending = characteristics.start().then(executor, task -> {
                    synchronized (this) {
                        this.cache.remove(pair);
                    }
                    return task;
                });
                this.cache.put(pair, pending);
            }
            return pending;
        }
    }
}

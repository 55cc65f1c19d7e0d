/*
 * Deduplicates Task-based requests keyed by a pair of ids, so a caller with an equal pair gets the
 * same Task until that Task completes. The lookup-and-insert and the later removal both run under
 * the instance lock.
 */
package o;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import android.util.Pair;

import java.util.Map;
import java.util.concurrent.Executor;

// Shares one running request per key pair; the entry is dropped once that request finishes.
public final class PendingRequestCache {
    private final Map<Pair<String, String>, Task<InstanceIdResult>> cache = new ArrayMap();
    private final Executor executor;
    public PendingRequestCache(Executor executor) {
        this.executor = executor;
    }

    public final Task<InstanceIdResult> getOrCreate(String cameraId, String physicalCameraId, RequestStarter characteristics) {
        synchronized (this) {
            Pair pair = new Pair(cameraId, physicalCameraId);
            Task<InstanceIdResult> pending = this.cache.get(pair);
            if (pending == null) {
                // The continuation runs on the given executor after the started task completes,
                // whether it succeeded or failed. It removes the entry and returns the original
                // task, so callers see its result unchanged, and a later call with the same pair
                // starts a new request.
                pending = characteristics.start().continueWithTask(executor, task -> {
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

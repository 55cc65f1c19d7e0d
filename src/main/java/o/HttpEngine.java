package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps track of pending results and tasks so that they can be cancelled.
 * <p>
 * Use {@link #cancelPending()} to cancel only the operations that were tracked as cancellable.
 * Use {@link #cancelAll()} to cancel every tracked operation.
 */
public final class HttpEngine {
    /**
     * Weak keys let a result or task that is no longer referenced elsewhere drop out of tracking
     * by itself. The Boolean records whether cancelPending may cancel the entry.
     */
    final Map<PendingResult<?>, Boolean> pendingResults =
        Collections.synchronizedMap(new WeakHashMap<PendingResult<?>, Boolean>());
    private final Map<TaskApi<?>, Boolean> pendingTasks =
        Collections.synchronizedMap(new WeakHashMap<TaskApi<?>, Boolean>());

    final void track(PendingResult<? extends Result> pendingResult, boolean cancelPending) {
        // The entry is stored before the callback is attached, so it already exists when any
        // callback for this result runs.
        pendingResults.put(pendingResult, cancelPending);
        pendingResult.setResultCallback(new PendingCallback(this, pendingResult));
    }

    final <TResult> void track(TaskApi<TResult> tracker, boolean cancelPending) {
        pendingTasks.put(tracker, cancelPending);
        tracker
            .getTask()
            .addOnCompleteListener(
                new TaskListener(this, tracker));
    }

    final boolean hasPending() {
        return !pendingResults.isEmpty() || !pendingTasks.isEmpty();
    }

    /**
     * Cancels the tracked operations that were registered as cancellable.
     */
    public final void cancelPending() {
        cancel(false, CommonStatuses.CANCELED);
    }

    /**
     * Cancels all tracked operations.
     */
    public final void cancelAll() {
        cancel(true, ForceCancelStatuses.INTERRUPTED);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private final void cancel(boolean force, com.google.android.gms.common.api.Status reason) {
        Map<PendingResult<?>, Boolean> resultsCopy;
        // A synchronizedMap must be locked while it is copied. Cancelling from the copies lets
        // callbacks change the live maps without a ConcurrentModificationException.
        synchronized (pendingResults) {
            resultsCopy = new HashMap<>(pendingResults);
        }
        Map<TaskApi<?>, Boolean> tasksCopy;
        synchronized (pendingTasks) {
            tasksCopy = new HashMap<>(pendingTasks);
        }
        for (Map.Entry<PendingResult<?>, Boolean> entry : resultsCopy.entrySet()) {
            // Without force, only entries tracked with cancelPending set to true are cancelled.
            if (!force && !entry.getValue()) {
                continue;
            }
            ((PendingResult) entry.getKey()).cancel(reason);
        }
        for (Map.Entry<TaskApi<?>, Boolean> entry : tasksCopy.entrySet()) {
            if (!force && !entry.getValue()) {
                continue;
            }
            ((TaskApi) entry.getKey()).fail(new StatusWrapper(reason));
        }
    }

    // Gives other classes of the package access to the tracked tasks.
    static Map getPendingTasks(HttpEngine engine) {
        return engine.pendingTasks;
    }
}

/*
 * Removes a finished task's tracker from the pending tasks that HttpEngine.getPendingTasks returns
 * for the engine given at construction.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Drops a task from its HttpEngine's tracking once it completes. */
final class TaskListener<TResult> implements OnCompleteListener<TResult> {
    private final HttpEngine engine;
    private final TaskApi<TResult> tracker;

    TaskListener(HttpEngine engine, TaskApi<TResult> tracker) {
        this.engine = engine;
        this.tracker = tracker;
    }

    @Override
    public void onComplete(Task<TResult> task) {
        // Runs on any completion, whether the task succeeded, failed or was cancelled, so the
        // tracker is dropped in each case.
        HttpEngine.getPendingTasks(engine).remove(tracker);
    }
}

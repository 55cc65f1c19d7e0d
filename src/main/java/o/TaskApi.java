package o;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A task that its owner completes; fail ends it with an exception unless it has ended already. */
public class TaskApi<TResult> extends TaskCompletionSource<TResult> {
    public boolean fail(Exception e) {
        return trySetException(e);
    }
}

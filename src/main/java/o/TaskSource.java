/*
 * Wraps a Play services TaskCompletionSource: a producer completes the task once with a result or
 * an exception, and consumers observe it through getTask.
 */
package o;

public class TaskSource<TResult> {
    private final com.google.android.gms.tasks.TaskCompletionSource<TResult> completionSource = new com.google.android.gms.tasks.TaskCompletionSource<>();

    public void setResult(TResult result) {
        // Throws if the task is already complete.
        completionSource.setResult(result);
    }

    public boolean trySetResult(TResult result) {
        // Returns false instead of throwing when the task is already complete.
        return completionSource.trySetResult(result);
    }

    public void setException(Exception exception) {
        completionSource.setException(exception);
    }

    public boolean trySetException(Exception exception) {
        return completionSource.trySetException(exception);
    }

    public com.google.android.gms.tasks.Task<TResult> getTask() {
        return completionSource.getTask();
    }
}

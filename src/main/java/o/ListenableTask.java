/*
 * Task contract: callers register result listeners and can cancel the task.
 */
package o;

interface ListenableTask<TResult> {
    public abstract void addListener(ResultListener<TResult> resultListener);

    public abstract void cancel();
}

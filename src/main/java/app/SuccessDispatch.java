/*
 * Runnable that passes a task's result to the holder's success callback, checking the callback and
 * invoking it while holding the holder's lock.
 */
package app;

final class SuccessDispatch implements Runnable {

    private final SuccessCallbackHolder callbackHolder;

    private final com.google.android.gms.tasks.Task task;

    SuccessDispatch(SuccessCallbackHolder callbackHolder, com.google.android.gms.tasks.Task task) {
        this.callbackHolder = callbackHolder;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.callbackHolder.lock) {
            if (this.callbackHolder.callback != null) {
                // When the callback is null nothing runs and the task's result is never read.
                this.callbackHolder.callback.onSuccess(this.task.getResult());
            }
        }
    }
}

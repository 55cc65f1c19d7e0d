package o;

import java.util.concurrent.Callable;

/**
 * Runs a Callable and passes what comes out to a TaskSource.
 */
final class CallableTaskRunnable implements Runnable {
    private final Callable callable;
    private final TaskSource taskSource;

    CallableTaskRunnable(TaskSource taskOutcome, Callable callable) {
        this.taskSource = taskOutcome;
        this.callable = callable;
    }

    public final void run() {
        try {
            // A checked or runtime Exception from call goes to setException, so the task fails
            // rather than the thread. An Error is not caught.
            this.taskSource.setResult(this.callable.call());
        } catch (Exception e) {
            this.taskSource.setException(e);
        }
    }
}

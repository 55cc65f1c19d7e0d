package o;

import java.util.concurrent.Callable;

final class TaskRunnable implements Runnable {
    private final Callable callable;
    private final TaskOutcome taskSource;

    TaskRunnable(TaskOutcome taskOutcome, Callable callable) {
        this.taskSource = taskOutcome;
        this.callable = callable;
    }

    public final void run() {
        try {
            this.taskSource.setResult(this.callable.call());
        } catch (Exception e) {
            this.taskSource.setException(e);
        }
    }
}

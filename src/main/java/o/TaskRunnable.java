/*
 * Wraps a TaskScheduler.Task as a Runnable whose run calls the task's perform.
 */
package o;

final class TaskRunnable implements Runnable {
    private final TaskScheduler.Task task;

    TaskRunnable(TaskScheduler.Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.perform();
    }
}

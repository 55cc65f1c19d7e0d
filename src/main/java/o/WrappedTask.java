package o;

// Runs the wrapped task when this task is invoked.
final class WrappedTask extends HostedTask {
    private final Task task;
    WrappedTask(Task task, TaskHost activity) {
        super(activity);
        this.task = task;
    }
    /**
     * Every call runs execute again, on the calling thread.
     */
    @Override
    public final void run() {
        task.execute();
    }
}

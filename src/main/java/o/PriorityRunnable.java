package o;

import android.os.Process;

final class PriorityRunnable implements Runnable {
    private final Runnable runnable;
    private final int priority;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        // This must run on the target thread, before the task, for the priority to apply to it.
        Process.setThreadPriority(priority);
        runnable.run();
    }
}

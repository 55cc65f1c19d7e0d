/*
 * Wraps a task so the manager's start and end hooks run around it, with the task itself run
 * through runTask.
 */
package o;

final class DirsRunnable implements Runnable {
    private final UploadManager dirs;
    private final Runnable runnable;

    DirsRunnable(TaskHost host, UploadManager dirs, Runnable runnable) {
        this.dirs = dirs;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.dirs.onTaskStart();
        // onTaskEnd is reached only if runTask returns normally.
        this.dirs.runTask(this.runnable);
        this.dirs.onTaskEnd();
    }
}

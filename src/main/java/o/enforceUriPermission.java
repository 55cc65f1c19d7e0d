package o;

import java.util.concurrent.Executor;

/** The executor that runs a task's listeners at once, on the thread that completes the task. */
final class enforceUriPermission {
    static final Executor read = Runnable::run;

    private enforceUriPermission() {
    }
}

/*
 * Supplies two executors: a shared one that runs each task at once on the calling thread, and a
 * new single-worker pool that runs tasks one after another on a named thread.
 */
package app;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutors {

    private static final java.util.concurrent.Executor EXECUTOR = BackgroundExecutors::runDirectly;

    static Executor directExecutor() {
        return EXECUTOR;
    }

    public static java.util.concurrent.Executor newSerialExecutor() {
        // Core size 0, maximum 1 and an unbounded queue give at most one worker, which ends after
        // 30 idle seconds.
        return new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                                      runnable -> new java.lang.Thread(runnable,
                                                                "firebase-iid-executor"));
    }

    static final void runDirectly(Runnable runnable) {
        runnable.run();
    }

}

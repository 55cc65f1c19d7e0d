/*
 * Submits tasks to a single-thread executor, so they run one at a time in the order posted, and
 * tells callers whether they are on that thread.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs measurement's work, in order, on its own worker thread. */
class SchedulerComponent {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Measurement Worker");
        // The factory records each thread it makes, so isWorkerThread compares against it;
        // volatile makes the write visible to other threads.
        worker = thread;
        return thread;
    });

    void post(Runnable task) {
        executor.execute(task);
    }

    boolean isWorkerThread() {
        return Thread.currentThread() == worker;
    }
}

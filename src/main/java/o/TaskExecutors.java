package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Builds the executors that HttpTransport shares.
 */
final class TaskExecutors {
    private static final TaskExecutors INSTANCE = new TaskExecutors();

    static TaskExecutors getInstance() {
        return INSTANCE;
    }

    /**
     * A pool of threadCount threads that time out when idle; priority is set by the factory's threads.
     */
    ExecutorService createExecutor(int threadCount, ThreadFactory threadFactory, int priority) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threadCount, threadCount, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}

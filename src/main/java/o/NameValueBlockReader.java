package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the executors: a single-thread one and a scheduled pool.
 */
interface NameValueBlockReader {
    ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int priority);

    ScheduledExecutorService newScheduledThreadPool(int coreSize, ThreadFactory threadFactory, int priority);
}

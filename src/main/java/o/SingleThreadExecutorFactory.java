/*
 * Implements NameValueBlockReader by building one-thread executors from a given ThreadFactory.
 * Both executors are wrapped as unconfigurable, so callers cannot resize or retune them.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class SingleThreadExecutorFactory implements NameValueBlockReader {
    SingleThreadExecutorFactory() {
    }

    @Override
    public ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int i) {
        // One thread with an unbounded queue runs tasks one at a time in submission order; core
        // timeout lets it exit after 60 idle seconds and restart on the next task.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, (long) 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    @Override
    public ScheduledExecutorService newScheduledThreadPool(int i, ThreadFactory threadFactory, int i2) {
        // The pool size is fixed at one thread.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
    }
}

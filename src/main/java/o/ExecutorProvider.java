package o;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** Makes the executors of the IPC client. */
final class ExecutorProvider {
    private static final ExecutorProvider INSTANCE = new ExecutorProvider();

    static ExecutorProvider getInstance() {
        return INSTANCE;
    }

    /** A scheduled pool of the given size whose threads run at the given priority. */
    ScheduledExecutorService newScheduledExecutor(int size, final ThreadFactory factory, final int priority) {
        return new ScheduledThreadPoolExecutor(size, runnable -> factory.newThread(() -> {
            android.os.Process.setThreadPriority(priority);
            runnable.run();
        }));
    }
}

/*
 * Process-wide singleton TaskExecutor that forwards disk I/O work, main-thread posting and the
 * main-thread check to a delegate, which starts as a ThreadTaskExecutor. Static Executor adapters
 * call getInstance on each execute, so the singleton is built on first use.
 */
package o;

import java.util.concurrent.Executor;

public class TaskExecutor extends androidx.arch.core.executor.TaskExecutor {

    private androidx.arch.core.executor.TaskExecutor defaultDelegate;

    private androidx.arch.core.executor.TaskExecutor delegate;

    private TaskExecutor() {
        defaultDelegate = new ThreadTaskExecutor();
        delegate = defaultDelegate;
    }

    /**
     * Double-checked locking: the unlocked read skips synchronizing once the instance exists, and
     * the second check under the class lock stops two racing threads from each building one.
     */
    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }

            return instance;
        }
    }

    private static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            TaskExecutor.getInstance().postToMainThread(command);
        }
    };

    private static final Executor diskIoExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            TaskExecutor.getInstance().executeOnDiskIO(command);
        }
    };

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }

    public static Executor getDiskIoExecutor() {
        return diskIoExecutor;
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    /**
     * Volatile, so a thread that sees a non-null reference also sees the constructor's writes to
     * the delegate fields.
     */
    private static volatile TaskExecutor instance;
}

/*
 * Gives androidx's TaskExecutor two targets: a fixed pool of four named threads for disk work, and
 * a Handler on the main Looper for posting to the UI thread. The Handler is built lazily on the
 * first post and then shared by all later posts. Where the platform allows, it is asynchronous, so
 * its messages are not held back by sync barriers.
 */
package o;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadTaskExecutor extends androidx.arch.core.executor.TaskExecutor {
    private final java.lang.Object lock = new java.lang.Object();
    private final ExecutorService diskIO = Executors.newFixedThreadPool(4, new ThreadFactory() {
        // Numbers threads in creation order, starting at arch_disk_io_0. The atomic counter keeps
        // names distinct when threads are created concurrently.
        private final AtomicInteger threadCount = new AtomicInteger(0);

        @Override
        public java.lang.Thread newThread(Runnable r) {
            java.lang.Thread thread = new java.lang.Thread(r);
            thread.setName(String.format("arch_disk_io_%d", Integer.valueOf(this.threadCount.getAndIncrement())));
            return thread;
        }
    });
    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built Handler.
     */
    private volatile Handler mainHandler;

    @Override
    public void executeOnDiskIO(Runnable r) {
        this.diskIO.execute(r);
    }

    @Override
    public void postToMainThread(Runnable r) {
        // Double-checked locking: the outer check skips the lock once the Handler exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.mainHandler == null) {
            synchronized (this.lock) {
                if (this.mainHandler == null) {
                    this.mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(r);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == java.lang.Thread.currentThread();
    }

    private static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        if (Build.VERSION.SDK_INT >= 16) {
            try {
                // On API 16 to 27, the three-argument constructor is reached by reflection, and
                // true asks for asynchronous messages. If any of the four caught failures occurs,
                // a plain synchronous Handler is used.
                return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
            } catch (IllegalAccessException e) {
                return new Handler(looper);
            } catch (InstantiationException e2) {
                return new Handler(looper);
            } catch (NoSuchMethodException e3) {
                return new Handler(looper);
            } catch (InvocationTargetException e4) {
                return new Handler(looper);
            }
        } else {
            return new Handler(looper);
        }
    }
}

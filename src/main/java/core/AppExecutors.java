package core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * This is an object that holds a set of application-wide executors.
 */
public final class AppExecutors {
    /**
     * Posts to the main looper, so the command runs later even when execute is called on the main
     * thread.
     */
    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    /**
     * Runs the command synchronously on the calling thread, so its exceptions reach the caller of
     * execute.
     */
    private static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    /**
     * An {@link Executor} which will be executed on the main thread.
     */
    public static Executor mainThread() {
        return MAIN_THREAD;
    }

    /**
     * An {@link Executor} which will be executed on the same calling thread.
     */
    public static Executor direct() {
        return DIRECT;
    }
}

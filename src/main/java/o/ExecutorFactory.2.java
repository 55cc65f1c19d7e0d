package o;

import com.google.android.datatransport.runtime.ExecutionModule;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements wk {
    /**
     * Built eagerly as a single instance; create() always returns this same object.
     */
    private static final ExecutorFactory INSTANCE = new ExecutorFactory();

    @Override
    public java.lang.Object MediaBrowserCompat$CustomActionResultReceiver() {
        return getExecutor();
    }

    /**
     * provideExecutor runs on every call; this class keeps no executor of its own.
     */
    public Executor getExecutor() {
        return provideExecutor();
    }

    public static ExecutorFactory create() {
        return INSTANCE;
    }

    public static Executor provideExecutor() {
        return ws.write(ExecutionModule.write(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the datatransport runtime's executor as a dagger Factory: get and getExecutor both go
 * through provideExecutor, and create always returns the one shared instance.
 */
package o;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class TransportExecutorFactory implements Factory {
    private static final TransportExecutorFactory INSTANCE = new TransportExecutorFactory();

    @Override
    public java.lang.Object get() {
        return getExecutor();
    }

    public Executor getExecutor() {
        return provideExecutor();
    }

    public static TransportExecutorFactory create() {
        return INSTANCE;
    }

    /**
     * Fetches the executor from ExecutionModule_ExecutorFactory; checkNotNull throws a
     * NullPointerException carrying the message if that executor is null.
     */
    public static Executor provideExecutor() {
        return Preconditions.checkNotNull(ExecutionModule_ExecutorFactory.executor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Exposes one static executor, built once when the class loads by TaskExecutors with threads from
 * a factory named GAC_Executor.
 */
package o;

import java.util.concurrent.ExecutorService;

/**
 * Provides the shared {@link ExecutorService}.
 */
public final class HttpTransport {

    private static final ExecutorService EXECUTOR =
        TaskExecutors.getInstance()
            .createExecutor(
                2,
                new NamedThreadFactory("GAC_Executor"),
                9);

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}

/*
 * Provider that creates a new single-thread scheduled executor on each call; nothing is cached or
 * shared between calls.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class ScheduledExecutorFactory implements ExecutorSupport.Provider {
    ScheduledExecutorFactory() {
    }

    @Override
    public final ScheduledExecutorService newScheduledExecutor() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}

package o;

import java.util.concurrent.ScheduledExecutorService;

/** Where scheduled executors come from (ScheduledExecutorFactory provides them). */
public final class ExecutorSupport {
    private ExecutorSupport() {
    }

    public interface Provider {
        ScheduledExecutorService newScheduledExecutor();
    }
}

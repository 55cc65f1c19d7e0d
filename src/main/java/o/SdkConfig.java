package o;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Settings shared by the SDK's background work.
 */
public final class SdkConfig {
    private SdkConfig() {
    }

    /**
     * The executor the SDK's task queues run on by default.
     */
    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}

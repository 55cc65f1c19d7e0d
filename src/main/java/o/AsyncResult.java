/*
 * Holds the result of a callable run on the Facebook SDK's executor, together with a one-count
 * latch that is released in a finally block whether the callable returns or throws. The static
 * accessors let the inner task store the value and reach the latch, so a thread waiting on the
 * latch sees the stored value after a successful run and null after a failed one.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

public final class AsyncResult<T> {
    private T value;
    private CountDownLatch latch = new CountDownLatch(1);
    public static final void setValue(AsyncResult result, Object value) {
        result.value = value;
    }
    public static final CountDownLatch getLatch(AsyncResult result) {
        return result.latch;
    }
    // Runs the callable in the background and releases the latch once it is done
    public AsyncResult(final Callable<T> callable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) callable, "callable");
        com.facebook.FacebookSdk.getExecutor().execute(new FutureTask<Void>(new Callable<Void>() {
            public Void call() throws Exception {
                return compute();
            }

            public final Void compute() throws Exception {
                try {
                    // If call throws, value stays unset and FutureTask records the exception
                    // instead of passing it on, so only the latch signals completion.
                    AsyncResult.setValue(AsyncResult.this, callable.call());
                    return null;
                } finally {
                    CountDownLatch latch = AsyncResult.getLatch(AsyncResult.this);
                    if (latch != null) {
                        latch.countDown();
                    }
                }
            }
        }));
    }
}

/*
 * Hands Bundle requests to a process-wide client that gives each request a fresh id and places it
 * in the current RequestQueue, returning that request's Task. The queue and the id counter are
 * both guarded by the instance monitor. The first Context passed to getInstance fixes the
 * application context used afterward.
 */
package o;

import com.google.android.gms.tasks.Task;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;

public final class IpcClient {
    private static IpcClient instance;
    private RequestQueue queue = new RequestQueue(this);
    private int nextId = 1;
    final ScheduledExecutorService executor;
    private final Context appContext;

    public static IpcClient getInstance(Context context) {
        synchronized (IpcClient.class) {
            if (instance == null) {
                // Created lazily under the class lock with a one-thread scheduled executor, so
                // later calls reuse it whatever Context they pass.
                instance = new IpcClient(context, ExecutorProvider.getInstance()
                        .newScheduledExecutor(1, new NamedThreadFactory("MessengerIpcClient"), Policies.DEFAULT_POLICY));
            }
            return instance;
        }
    }

    private IpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        this.appContext = context.getApplicationContext();
    }

    public final Task<Void> sendVoid(int id, Bundle request) {
        return send(new VoidRequest(nextId(), 2, request));
    }

    public final Task<Bundle> sendBundle(int id, Bundle request) {
        return send(new BundleRequest(nextId(), 1, request));
    }

    private final <T> Task<T> send(IpcRequest<T> request) {
        Task<T> task;
        synchronized (this) {
            // A queue that refuses the request is replaced by a fresh one that takes the request;
            // the second enqueue's result is not checked.
            if (!this.queue.enqueue(request)) {
                this.queue = new RequestQueue(this);
                this.queue.enqueue(request);
            }
            task = request.result.getTask();
        }
        return task;
    }

    private final int nextId() {
        int i;
        synchronized (this) {
            // Ids start at 1 and rise by one per request, shared by sendVoid and sendBundle, which
            // tag requests with type codes 2 and 1.
            i = this.nextId;
            this.nextId = i + 1;
        }
        return i;
    }

    static Context getAppContext(IpcClient client) {
        return client.appContext;
    }
}

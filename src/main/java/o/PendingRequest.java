package o;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request sent to Play services' cloud messaging service and waiting for its answer (the served
 * play-services-cloud-messaging keeps its own obfuscated): the answer completes the request's task.
 */
abstract class PendingRequest<T> {
    final int requestId;
    final int what;
    final Bundle data;
    private final TaskCompletionSource<T> completion = new TaskCompletionSource<>();

    PendingRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    abstract void handleResponse(Bundle response);

    /** Whether the request expects no answer. */
    abstract boolean isOneWay();

    final void complete(T result) {
        completion.trySetResult(result);
    }

    final void fail(Exception error) {
        completion.trySetException(error);
    }

    final Task<T> getTask() {
        return completion.getTask();
    }
}

package o;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request sent to a service over a messenger: its id (a reply carries it back), its message type
 * and its data. A one-way request expects no reply. Its task ends with the reply or the failure.
 */
abstract class ServiceRequest {
    final int requestId;
    final int type;
    final Bundle data;
    private final TaskCompletionSource<Bundle> result = new TaskCompletionSource<>();

    ServiceRequest(int requestId, int type, Bundle data) {
        this.requestId = requestId;
        this.type = type;
        this.data = data;
    }

    abstract boolean isOneWay();

    Task<Bundle> getTask() {
        return result.getTask();
    }

    void fail(Exception error) {
        result.trySetException(error);
    }

    void finish(Bundle reply) {
        result.trySetResult(reply);
    }
}

package o;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A request that IpcClient sends to Play services: its id, its kind (what) and data; result completes with the reply. */
abstract class IpcRequest<T> {
    final int id;
    final int what;
    final Bundle data;
    final TaskCompletionSource<T> result = new TaskCompletionSource<>();

    IpcRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    /** Completes the request with the reply's data. */
    abstract void onReply(Bundle reply);

    void fail(Exception e) {
        result.trySetException(e);
    }
}

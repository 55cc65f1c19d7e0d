package o;

import android.os.Bundle;

/** A request whose reply carries nothing: the reply only completes it. */
final class VoidRequest extends IpcRequest<Void> {
    VoidRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }

    @Override
    void onReply(Bundle reply) {
        result.trySetResult(null);
    }
}

package o;

import android.os.Bundle;

/** A request answered with a bundle: the reply's "data" (empty when it has none). */
final class BundleRequest extends IpcRequest<Bundle> {
    BundleRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }

    @Override
    void onReply(Bundle reply) {
        Bundle data = reply == null ? null : reply.getBundle("data");
        result.trySetResult(data == null ? Bundle.EMPTY : data);
    }
}

/*
 * Adapts ResultCallbacks.ReceiverCallback to a ResultClient.ResultSink, passing each onResult
 * value, Bundle or int, straight to the sink's send.
 */
package o;

import android.os.Bundle;

final class ResultForwarder implements ResultCallbacks.ReceiverCallback {
    private final ResultClient.ResultSink sink;

    ResultForwarder(ResultClient.ResultSink resultSink) {
        this.sink = resultSink;
    }

    @Override
    public final void onResult(Bundle bundle) {
        this.sink.send(bundle);
    }

    @Override
    public final void onResult(int activity) {
        this.sink.send(activity);
    }
}

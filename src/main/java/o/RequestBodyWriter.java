/*
 * Header-writer subclass whose write step only reports a Status with code 16 and no message to its
 * callback; the client argument is not stored.
 */
package o;

import com.google.android.gms.common.api.Status;

final class RequestBodyWriter extends RequestHeaderWriter {
    private final ResultReporter.Callback callback;

    RequestBodyWriter(final RequestClient requestClient, final ChainState chainState, final ResultReporter.Callback callback) {
        super(chainState);
        this.callback = callback;
    }

    @Override
    public final void write() {
        this.callback.write(new Status(16, null));
    }
}

package o;

import java.util.List;
import java.util.Map;

/**
 * A simple response-to-handler forwarder that passes the
 * ResponseListener callback on to the supplied UploadService.
 */
final class ResponseErrorForwarder implements UploadResponseListener {
    private final UploadService delegate;

    ResponseErrorForwarder(final UploadService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(final String name, final int status, final Throwable error, final byte[] body, final Map<String, List<String>> headers) {
        // All five arguments are passed on unchanged. This class keeps no state and adds no
        // handling of its own, errors included.
        this.delegate.handleResponse(name, status, error, body, headers);
    }
}

/*
 * Captures one request's outcome and passes it to a RequestResultListener when run. Being a
 * Runnable, the callback can be posted to another thread or executor.
 */
package o;

import java.util.List;
import java.util.Map;

final class RequestResultNotifier implements Runnable {

    private final String url;
    private final RequestResultListener listener;
    private final int status;
    private final Throwable error;
    private final byte[] body;
    private final Map<String, List<String>> headers;

    RequestResultNotifier(String url, RequestResultListener listener, int i, Throwable error, byte[] body, Map<String, List<String>> headers) {
        // Only the listener is checked; url, error, body and headers are passed through exactly as
        // given, null included.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(listener);
        this.listener = listener;
        this.status = i;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.listener.onRequestResult(url, status, error, body, headers);
    }
}

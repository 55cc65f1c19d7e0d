/*
 * Wraps a pending handleUri call as a Runnable, storing the handler and its four arguments so the
 * call can happen later.
 */
package o;

import android.net.Uri;

final class UriCallbackRunnable implements Runnable {
    private final UriTaskHandler target;
    private final boolean message;
    private final Uri data;
    private final String format;
    private final String expected;

    UriCallbackRunnable(UriTaskHandler expected, boolean format, Uri sProperty, String data, String message) {
        this.target = expected;
        this.message = format;
        this.data = sProperty;
        this.format = data;
        this.expected = message;
    }

    @Override
    public final void run() {
        // handleUri gets the constructor's second to fifth arguments in the order they were
        // passed.
        this.target.handleUri(this.message, this.data, this.format, this.expected);
    }
}

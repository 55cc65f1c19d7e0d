package o;

import android.net.Uri;

/**
 * Handles one Uri that a UriCallbackRunnable hands on later.
 */
interface UriTaskHandler {
    void handleUri(boolean flag, Uri uri, String format, String expected);
}

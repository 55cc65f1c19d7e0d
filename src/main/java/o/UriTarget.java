/*
 * Parses a target's URL into a Uri once, at construction, and hands that same Uri out on every
 * getUri call.
 */
package o;

import android.net.Uri;

/** A measurement target named by its URL. */
public final class UriTarget implements Target {
    private final TrackingContext context;
    private final Uri uri;

    public UriTarget(TrackingContext context, String url) {
        this.context = context;
        this.uri = toUri(url);
    }

    static Uri toUri(String url) {
        return Uri.parse(url);
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}

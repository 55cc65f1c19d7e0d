package o;

import android.content.Context;

/** Tracks whether the battery is low for the work constraints (one of HttpStack's trackers). */
public class CacheHeaderParser {
    final Context context;
    final ClientOptions options;

    public CacheHeaderParser(Context context, ClientOptions options) {
        this.context = context;
        this.options = options;
    }
}

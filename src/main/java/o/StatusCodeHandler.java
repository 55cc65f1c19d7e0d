package o;

import android.content.Context;

/** Tracks whether storage is low for the work constraints (one of HttpStack's trackers). */
public class StatusCodeHandler {
    final Context context;
    final ClientOptions options;

    public StatusCodeHandler(Context context, ClientOptions options) {
        this.context = context;
        this.options = options;
    }
}

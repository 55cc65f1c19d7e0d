package o;

import android.content.Context;

/** Tracks the battery charging state for the work constraints (one of HttpStack's trackers). */
public class HttpResponse {
    final Context context;
    final ClientOptions options;

    public HttpResponse(Context context, ClientOptions options) {
        this.context = context;
        this.options = options;
    }
}

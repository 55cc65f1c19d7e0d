package o;

import android.content.Context;

/** Tracks the network state for the work constraints (one of HttpStack's trackers). */
public class ContentStore {
    final Context context;
    final ClientOptions options;

    public ContentStore(Context context, ClientOptions options) {
        this.context = context;
        this.options = options;
    }
}

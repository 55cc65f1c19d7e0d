package o;

import android.content.Context;

/** The context of a client. */
final class ContextUtils {
    private ContextUtils() {
    }

    static Context getContext(ClientHolder holder) {
        return holder.context;
    }
}

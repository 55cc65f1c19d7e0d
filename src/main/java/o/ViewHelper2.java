package o;

import android.content.Context;

/** Helper that a started service keeps; it holds the service's context. */
class ViewHelper2 {
    final Context context;

    ViewHelper2(Context context) {
        this.context = context;
    }
}

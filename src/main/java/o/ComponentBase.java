package o;

import android.content.Context;

/** The base of the measurement service's components: the context they run in. */
class ComponentBase {
    protected final Context host;

    ComponentBase(Context host) {
        this.host = host;
    }
}

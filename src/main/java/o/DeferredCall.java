/*
 * Captures every argument of one Dispatcher.dispatch call and makes that call, with the same
 * values in the same order, when run is invoked. All fields are final, so the references are fixed
 * when the object is built, and each run repeats the same dispatch.
 */
package o;

import android.os.Bundle;

final class DeferredCall implements Runnable {
    private final Dispatcher dispatcher;
    private final String name;
    private final String scope;
    private final long delay;
    private final Bundle extras;
    private final boolean foreground;
    private final boolean replace;
    private final boolean force;
    private final String action;

    DeferredCall(Dispatcher dispatcher, String name, String scope, long delay, Bundle extras, boolean foreground, boolean replace, boolean force, String action) {
        this.dispatcher = dispatcher;
        this.name = name;
        this.scope = scope;
        this.delay = delay;
        this.extras = extras;
        this.foreground = foreground;
        this.replace = replace;
        this.force = force;
        this.action = action;
    }

    @Override
    public final void run() {
        dispatcher.dispatch(name, scope, delay, extras, foreground, replace, force, action);
    }
}

/*
 * Tracks whether measurement's service is connected through a flag that onConnected sets and the
 * static onServiceDisconnected clears, and lets callers assert they run on the app's main thread.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

/** The client side of measurement's service connection. */
class MeasurementServiceConnection {
    private final Context context;
    /**
     * Volatile, so a change made on one thread is seen by isConnected on another.
     */
    private volatile boolean connected;

    MeasurementServiceConnection(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }

    /** Fails when called off the main thread of the app. */
    void checkState() {
        if (context.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Call expected from the main thread");
        }
    }

    void onConnected() {
        connected = true;
    }

    boolean isConnected() {
        return connected;
    }

    /**
     * Clears the flag, then logs the disconnect under the FA tag; name must not be null, as
     * flattenToShortString is called on it.
     */
    static void onServiceDisconnected(MeasurementServiceConnection client, ComponentName name) {
        client.connected = false;
        Log.v("FA", "Service disconnected: " + name.flattenToShortString());
    }
}

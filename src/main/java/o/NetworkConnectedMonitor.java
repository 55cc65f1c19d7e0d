/*
 * Satisfies work requiring NetworkType.CONNECTED whenever the active network is connected.
 */
package o;

import android.content.Context;

import androidx.work.NetworkType;

/** The constraint of a network connection. */
public class NetworkConnectedMonitor extends NetworkMonitor {
    public NetworkConnectedMonitor(Context context, TaskRunner taskRunner) {
        super(context, taskRunner, NetworkType.CONNECTED);
    }

    @Override
    boolean isSatisfied(State state) {
        // The metered and roaming flags play no part here.
        return state.connected;
    }
}

/*
 * Satisfies work requiring NetworkType.UNMETERED while the active network is connected and not
 * metered.
 */
package o;

import android.content.Context;

import androidx.work.NetworkType;

/** The constraint of an unmetered network. */
public class NetworkUnmeteredMonitor extends NetworkMonitor {
    public NetworkUnmeteredMonitor(Context context, TaskRunner taskRunner) {
        super(context, taskRunner, NetworkType.UNMETERED);
    }

    @Override
    boolean isSatisfied(State state) {
        // Without the connected check, a disconnected state, whose metered flag is false, would
        // pass as unmetered.
        return state.connected && !state.metered;
    }
}

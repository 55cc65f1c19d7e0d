/*
 * Satisfies work requiring NetworkType.METERED only while the active network is connected and
 * metered.
 */
package o;

import android.content.Context;

import androidx.work.NetworkType;

/** The constraint of a metered network. */
public class NetworkMeteredMonitor extends NetworkMonitor {
    public NetworkMeteredMonitor(Context context, TaskRunner taskRunner) {
        super(context, taskRunner, NetworkType.METERED);
    }

    @Override
    boolean isSatisfied(State state) {
        // A disconnected state carries metered false, so it never passes.
        return state.connected && state.metered;
    }
}

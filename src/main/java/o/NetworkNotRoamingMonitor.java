package o;

import android.content.Context;

import androidx.work.NetworkType;

/** The constraint of a network that is not roaming. */
public class NetworkNotRoamingMonitor extends NetworkMonitor {
    public NetworkNotRoamingMonitor(Context context, TaskRunner taskRunner) {
        super(context, taskRunner, NetworkType.NOT_ROAMING);
    }

    @Override
    boolean isSatisfied(State state) {
        return state.connected && !state.roaming;
    }
}

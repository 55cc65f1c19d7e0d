package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.NetworkType;

/**
 * The network constraints: each monitor watches the units of work asking for its network type and
 * reads the active network's state.
 */
public abstract class NetworkMonitor extends ConstraintMonitor<NetworkMonitor.State> {
    private final NetworkType type;

    NetworkMonitor(Context context, TaskRunner taskRunner, NetworkType type) {
        super(context, taskRunner);
        this.type = type;
    }

    @Override
    final boolean hasConstraint(WorkItem item) {
        return item.constraints.getRequiredNetworkType() == type;
    }

    @Override
    final State readState() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return new State(false, false, false);
        }
        return new State(true, manager.isActiveNetworkMetered(), info.isRoaming());
    }

    /** The active network: whether there is one, and whether it is metered or roaming. */
    static final class State {
        final boolean connected;
        final boolean metered;
        final boolean roaming;

        State(boolean connected, boolean metered, boolean roaming) {
            this.connected = connected;
            this.metered = metered;
            this.roaming = roaming;
        }
    }
}

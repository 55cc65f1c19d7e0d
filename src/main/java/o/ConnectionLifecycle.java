package o;

import android.app.PendingIntent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Connects the clients of a {@link ConnectionManager} and reports how each connection went. */
final class ConnectionLifecycle {
    private static final ConnectionLifecycle INSTANCE = new ConnectionLifecycle();

    private final Map<ClientToken<?>, ConnectionOutcome> outcomes = new HashMap<>();

    static ConnectionLifecycle getInstance() {
        return INSTANCE;
    }

    /** Sign-in resolutions are not available here (the sign-in service isn't rebuilt), so there is none. */
    PendingIntent createResolution(ClientToken<?> token, int requestCode) {
        return null;
    }

    synchronized void reset() {
        outcomes.clear();
    }

    /** Succeeds once every client connected; otherwise fails with each client's outcome. */
    synchronized Task<Map<ClientToken<?>, String>> checkConnections(Collection<? extends ClientConnection<?>> connections) {
        Map<ClientToken<?>, ConnectionOutcome> results = new HashMap<>();
        Map<ClientToken<?>, String> connected = new HashMap<>();
        boolean all = true;
        for (ClientConnection<?> connection : connections) {
            ConnectionOutcome outcome = connection.connect();
            results.put(connection.getToken(), outcome);
            if (outcome.isSuccess()) {
                connected.put(connection.getToken(), "");
            } else {
                all = false;
            }
        }
        outcomes.putAll(results);
        return all ? Tasks.forResult(connected) : Tasks.forException(new AvailabilityException(results));
    }
}

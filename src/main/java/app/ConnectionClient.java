package app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * An API client as its connection states see it (ConnectedState names it ApiClient, the name of the
 * app's back-end interface here): the connected clients by key, the calls still running, the
 * listeners told before a disconnect, and whether a disconnect must wait for them.
 */
public class ConnectionClient {
    final Map<ServiceApi.ClientKey<?>, ServiceApi.Client> clients = new HashMap<>();
    final PendingCalls pendingCalls = new PendingCalls();
    final Set<DisconnectListener> disconnectListeners = new CopyOnWriteArraySet<>();

    /** A disconnect waits while calls are still running. */
    boolean shouldDeferDisconnect() {
        return pendingCalls.size() > 0;
    }

    /** The calls that run on the client until the next disconnect releases them. */
    static final class PendingCalls {
        private final List<ApiCalls.Call<?, ?>> calls = new ArrayList<>();

        synchronized void add(ApiCalls.Call<?, ?> call) {
            calls.add(call);
        }

        synchronized int size() {
            return calls.size();
        }

        synchronized void releaseAll() {
            calls.clear();
        }
    }
}

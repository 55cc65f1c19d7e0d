package app;

import java.util.HashMap;
import java.util.Map;

/**
 * The connection state machine of an API client: its current state, the failed connections by client
 * key, and the callbacks told of a suspended connection. Resetting drops back to the disconnected
 * state, noting the outcome; queued tasks run in the state they were queued for.
 */
public class ClientStateMachine {
    final ConnectionClient client;
    final Callbacks callbacks;
    final Map<ServiceApi.ClientKey<?>, ConnectionOutcome> failedConnections = new HashMap<>();
    ChainState state;
    ConnectionOutcome lastOutcome;

    public ClientStateMachine(ConnectionClient client, Callbacks callbacks) {
        this.client = client;
        this.callbacks = callbacks;
    }

    /** Told when the connection is suspended, with whether a disconnect was waiting. */
    public interface Callbacks {
        void onConnectionSuspended(int cause, boolean disconnectPending);
    }

    void enqueueTask(MachineTask task) {
        task.runIn(this);
    }

    void resetState(ConnectionOutcome outcome) {
        lastOutcome = outcome;
        state = null;
    }
}

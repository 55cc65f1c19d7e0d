package app;

/** Queued when the remote process died during a call: the connected state takes the connection as suspended. */
final class SuspendTask extends MachineTask {
    private final ConnectedState owner;

    SuspendTask(ConnectedState owner, ChainState state) {
        super(state);
        this.owner = owner;
    }

    @Override
    void run() {
        // 2: the service's process died.
        owner.onConnectionSuspended(2);
    }
}

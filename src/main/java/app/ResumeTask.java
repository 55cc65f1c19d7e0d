package app;

/** Queued when a connect call cancels a deferred disconnect: the connected state begins again. */
final class ResumeTask extends MachineTask {
    private final ConnectedState owner;

    ResumeTask(ConnectedState owner, ChainState state) {
        super(state);
        this.owner = owner;
    }

    @Override
    void run() {
        owner.begin();
    }
}

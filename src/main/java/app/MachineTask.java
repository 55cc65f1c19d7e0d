package app;

/** Work queued on a ClientStateMachine for one state: it runs only while that state is still the current one. */
abstract class MachineTask {
    private final ChainState state;

    MachineTask(ChainState state) {
        this.state = state;
    }

    final void runIn(ClientStateMachine machine) {
        if (machine.state == state) {
            run();
        }
    }

    abstract void run();
}

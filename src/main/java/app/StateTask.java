package app;

/** A step of a connection, run on the connection's thread. */
abstract class StateTask implements Runnable {
    final ConnectionState state;

    StateTask(ConnectionState state) {
        this.state = state;
    }

    @Override
    public void run() {
        execute();
    }

    public abstract void execute();
}

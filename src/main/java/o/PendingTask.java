package o;

/** A step made for one client connection state; execute runs it. */
abstract class PendingTask {
    protected final ChainState state;

    protected PendingTask(ChainState state) {
        this.state = state;
    }

    public abstract void execute();
}

package o;

/** A step run against the connection chain's current state. */
abstract class RequestHeaderWriter {
    protected final ChainState chainState;

    RequestHeaderWriter(ChainState chainState) {
        this.chainState = chainState;
    }

    public abstract void write();
}

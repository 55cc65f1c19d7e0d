package app;

/** How a connection attempt ended: its error code (0 for success). */
public final class ConnectionOutcome {
    final int errorCode;

    public ConnectionOutcome(int errorCode) {
        this.errorCode = errorCode;
    }
}

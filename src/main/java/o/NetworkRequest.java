package o;

/** The network state that a request is checked against. */
public class NetworkRequest {
    private final boolean foreground;
    private final boolean roaming;

    public NetworkRequest(boolean foreground, boolean roaming) {
        this.foreground = foreground;
        this.roaming = roaming;
    }

    boolean isForeground() {
        return foreground;
    }

    boolean isRoaming() {
        return roaming;
    }
}

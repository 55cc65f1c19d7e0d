package o;

/** The manager of a client connection: counts the connections that succeeded. */
public class GoogleApiManager {
    private int connections;

    void onConnectionSuccess() {
        connections++;
    }

    int getConnectionCount() {
        return connections;
    }
}

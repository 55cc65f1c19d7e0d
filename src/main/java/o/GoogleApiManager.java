package o;

/**
 * The manager of a client connection: counts the connections that succeeded, and releases the connection once it
 * has been idle, so clients that nobody uses stop holding the service.
 */
public class GoogleApiManager {
    private final ConnectionApi connection;
    private int connections;

    GoogleApiManager(ConnectionApi connection) {
        this.connection = connection;
    }

    void onConnectionSuccess() {
        connections++;
    }

    int getConnectionCount() {
        return connections;
    }

    void onIdleTimeout() {
        if (connection.isConnected() || connection.isConnecting()) {
            connection.disconnect();
        }
    }
}

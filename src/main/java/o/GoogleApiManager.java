package o;

/** Releases a connection once it has been idle, so clients that nobody uses stop holding the service. */
class GoogleApiManager {
    private final ConnectionApi connection;

    GoogleApiManager(ConnectionApi connection) {
        this.connection = connection;
    }

    void onIdleTimeout() {
        if (connection.isConnected() || connection.isConnecting()) {
            connection.disconnect();
        }
    }
}

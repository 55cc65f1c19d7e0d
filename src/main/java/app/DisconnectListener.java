package app;

/** Told when an API client is about to disconnect. */
public interface DisconnectListener {
    void onDisconnect();
}

package o;

import com.google.android.gms.common.ConnectionResult;

/** A failed connection waiting for its resolution: the result and the id of the client it belongs to. */
final class nextProxy {
    private final ConnectionResult result;
    private final int clientId;

    nextProxy(ConnectionResult result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }

    ConnectionResult MediaBrowserCompat$CustomActionResultReceiver() {
        return result;
    }

    int RemoteActionCompatParcelizer() {
        return clientId;
    }
}

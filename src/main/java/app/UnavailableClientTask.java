/*
 * When executed, reports to the client's connect callbacks a ConnectionResult whose status code is
 * SERVICE_INVALID.
 */
package app;

import com.google.android.gms.common.ConnectionResult;

/** Tells a client that Play services can't serve it. */
final class UnavailableClientTask extends StateTask {
    private final RemoteClient.ConnectCallbacks callbacks;

    UnavailableClientTask(RequestValidator validator, ConnectionState state, RemoteClient.ConnectCallbacks callbacks) {
        super(state);
        this.callbacks = callbacks;
    }

    @Override
    public void execute() {
        callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SERVICE_INVALID));
    }
}

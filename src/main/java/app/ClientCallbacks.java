package app;

import com.google.android.gms.common.ConnectionResult;

/** The connection callbacks of one API client; an optional API's failure does not fail the connection. */
class ClientCallbacks implements RemoteClient.ConnectCallbacks {
    final ConnectionState state;
    final boolean optional;

    ClientCallbacks(ConnectionState state, boolean optional) {
        this.state = state;
        this.optional = optional;
    }

    @Override
    public void onReportServiceBinding(ConnectionResult result) {
        if (!result.isSuccess() && !optional) {
            state.onConnectionFailed(result);
        }
    }
}

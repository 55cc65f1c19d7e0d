package app;

import com.google.android.gms.common.ConnectionResult;

/** A connection's sign-in client, started before the API clients connect. */
class RemoteClient {
    private boolean started;

    void start() {
        started = true;
    }

    /** Told how a client's connection went. */
    interface ConnectCallbacks {
        void onReportServiceBinding(ConnectionResult result);
    }
}

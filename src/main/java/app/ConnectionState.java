package app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** A connection being made: what checks Play services, the app, where its steps run, and its sign-in client. */
class ConnectionState {
    final GoogleApiAvailabilityLight availability;
    final Context appContext;
    final Handler dispatcher;
    boolean autoStart;
    RemoteClient pendingClient;
    ConnectionResult failure;

    ConnectionState(Context context, Looper looper) {
        this.appContext = context.getApplicationContext();
        this.availability = GoogleApiAvailabilityLight.getInstance();
        this.dispatcher = new Handler(looper);
    }

    void onConnectionFailed(ConnectionResult result) {
        failure = result;
    }
}

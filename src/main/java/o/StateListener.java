package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Told of a client connection's outcome. */
public interface StateListener {
    void onConnected(Bundle connectionHint);

    void onConnectionFailed(ConnectionResult result);

    void onConnectionSuspended(int cause);
}

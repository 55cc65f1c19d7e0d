package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

/** The connection callbacks of a client connection's controller. */
public interface SpdyTransport {
    void onConnectionFailed(ConnectionResult result, Api<?> request, boolean firstConnection);

    void onConnected(Bundle connectionHint);

    void connectionSuspended(int cause);
}

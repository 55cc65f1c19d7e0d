/*
 * Defines what each connection state handles: queued and immediate requests, connection success,
 * failure and suspension, and cancellation. The owning chain forwards these calls to its current
 * state and calls begin once on each state it installs through a transition.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

public interface ChainState {

    void begin();

    <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T request);

    <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T request);

    void onConnectionFailed(ConnectionResult result, Api<?> request, boolean firstConnection);

    void onConnected(Bundle connectionHint);

    void connectionSuspended(int cause);

    void cancel();

    boolean isConnecting();
}

package app;

import android.os.Bundle;

/** A state of an API client's connection (ConnectedState is the connected one): calls and connection events go to it. */
public interface ChainState {
    void begin();

    <A extends ServiceApi.BaseClient, R extends CallResult, T extends ApiCalls.Call<R, A>> T enqueue(T call);

    <A extends ServiceApi.BaseClient, T extends ApiCalls.Call<? extends CallResult, A>> T execute(T call);

    boolean disconnect();

    void connect();

    void onConnectionFailed(ConnectionOutcome outcome, ServiceApi<?> api, boolean firstConnection);

    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}

/*
 * Handles calls once the clients are connected. enqueue and execute both run the request on its
 * API's client right away. A dead client, a suspension or a cancel sends the chain back to idle.
 */
package o;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

/** A connected client connection: each call runs on its API's client at once. */
final class ConnectedState implements ChainState {
    private final HttpEngine$NetworkInterceptorChain chain;
    private boolean dispatched;

    ConnectedState(HttpEngine$NetworkInterceptorChain chain) {
        this.chain = chain;
    }

    @Override
    public void begin() {
    }

    @Override
    public <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T request) {
        return execute(request);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T request) {
        Api.Client client = chain.clients.get(request.getClientKey());
        // A missing or disconnected client fails the request at once with status code 17 instead
        // of running it. The request is still returned, so the caller can read its failed result.
        if (client == null || !client.isConnected()) {
            request.setFailedResult(new Status(17));
            return request;
        }
        try {
            // The cast is unchecked. It relies on the client map holding, under each key, the
            // client type that key's requests expect.
            request.run((A) client);
        } catch (DeadObjectException e) {
            // A DeadObjectException means the remote process is gone. The chain drops to idle with
            // a SERVICE_DISABLED result, and the request is returned without this method setting a
            // result on it.
            chain.transitionToIdle(new ConnectionResult(ConnectionResult.SERVICE_DISABLED));
        }
        return request;
    }

    /** Marks that the connection has been handed on to the waiting calls. */
    void dispatch() {
        dispatched = true;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result, Api<?> request, boolean firstConnection) {
    }

    @Override
    public void onConnected(Bundle connectionHint) {
    }

    @Override
    public void connectionSuspended(int cause) {
        // Suspension and cancel both go idle with a null result. The connecting state, by
        // contrast, reports a suspension as CANCELED.
        chain.transitionToIdle(null);
    }

    @Override
    public void cancel() {
        chain.transitionToIdle(null);
    }

    @Override
    public boolean isConnecting() {
        return false;
    }
}

/*
 * Acts as the chain state while the client is not connected: requests offered for later wait in a
 * first-in, first-out queue, immediate execution is refused, and connection events are ignored.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.util.ArrayDeque;
import java.util.Queue;

/** A client connection that is not connected: calls wait in a queue, and running one fails. */
final class IdleState implements ChainState {
    final HttpEngine$NetworkInterceptorChain chain;
    /**
     * ArrayDeque keeps insertion order, so queued requests come out in the order they were
     * enqueued.
     */
    final Queue<BaseImplementation.ApiMethodImpl<?, ?>> queued = new ArrayDeque<>();

    IdleState(HttpEngine$NetworkInterceptorChain chain) {
        this.chain = chain;
    }

    @Override
    public void begin() {
    }

    @Override
    public <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T request) {
        // Returns the same request so the caller can keep waiting on its result.
        queued.add(request);
        return request;
    }

    @Override
    public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T request) {
        // Immediate calls need a live connection, so they fail rather than wait.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public void onConnectionFailed(ConnectionResult result, Api<?> request, boolean firstConnection) {
    }

    @Override
    public void onConnected(Bundle connectionHint) {
    }

    @Override
    public void connectionSuspended(int cause) {
    }

    @Override
    public void cancel() {
        // Cancelling discards every queued request without running it.
        queued.clear();
    }

    @Override
    public boolean isConnecting() {
        return false;
    }
}

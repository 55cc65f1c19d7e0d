/*
 * Holds requests while the chain's clients connect. enqueue parks each request in a queue and
 * execute refuses outright. begin sets a count of requested APIs, which each onConnected lowers,
 * and the chain turns connected at zero. A failed connection is recorded in the chain's failure
 * map; an optional API then counts as connected, while a required one sends the chain idle.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.locks.Lock;

/**
 * A client connection that is connecting: calls wait; once every requested API's client has
 * connected the controller turns connected, and a failure of a required API turns it idle.
 */
final class ConnectingState implements ChainState {
    private final HttpEngine$NetworkInterceptorChain chain;
    private final ConnectionHelper helper;
    private final Map<Api<?>, Boolean> requested;
    private final ClientSettings settings;
    private final Api.AbstractClientBuilder<? extends ClientImpl, ApiOptions> builder;
    private final Lock lock;
    private final Context context;
    final Queue<BaseImplementation.ApiMethodImpl<?, ?>> queued = new ArrayDeque<>();
    /**
     * The number of requested APIs still to report. begin sets it, so begin must run before any
     * connection callback.
     */
    private int remaining;

    ConnectingState(HttpEngine$NetworkInterceptorChain chain, ConnectionHelper helper, Map<Api<?>, Boolean> requested,
                    ClientSettings settings, Api.AbstractClientBuilder<? extends ClientImpl, ApiOptions> builder,
                    Lock lock, Context context) {
        this.chain = chain;
        this.helper = helper;
        this.requested = requested;
        this.settings = settings;
        this.builder = builder;
        this.lock = lock;
        this.context = context;
    }

    @Override
    public void begin() {
        chain.failures.clear();
        remaining = requested.size();
        // With no APIs requested no callback will ever arrive, so the chain turns connected at
        // once.
        if (remaining == 0) {
            chain.transitionToConnected();
        }
    }

    @Override
    public <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T request) {
        queued.add(request);
        return request;
    }

    @Override
    public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T request) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public void onConnectionFailed(ConnectionResult result, Api<?> request, boolean firstConnection) {
        // The failure is stored under the API's client key even when the API is optional.
        chain.failures.put((Api.ClientKey<?>) request.zab(), result);
        Boolean optional = requested.get(request);
        // A true value marks the API optional, and an API absent from the map counts as required.
        // Example: with two APIs, an optional one that fails and one that connects, remaining goes
        // 2, 1, 0 and the chain turns connected.
        if (optional != null && optional) {
            onConnected(null);
        } else {
            chain.transitionToIdle(result);
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // The decrement happens first, so the call that takes remaining from 1 to 0 is the one
        // that connects the chain.
        if (--remaining <= 0) {
            chain.transitionToConnected();
        }
    }

    @Override
    public void connectionSuspended(int cause) {
        // Unlike cancel, a suspension leaves the queued requests in place and passes a CANCELED
        // result to the idle transition.
        chain.transitionToIdle(new ConnectionResult(ConnectionResult.CANCELED));
    }

    @Override
    public void cancel() {
        // The queue is emptied before going idle, and the dropped requests get no result from this
        // class.
        queued.clear();
        chain.transitionToIdle(null);
    }

    @Override
    public boolean isConnecting() {
        return true;
    }
}

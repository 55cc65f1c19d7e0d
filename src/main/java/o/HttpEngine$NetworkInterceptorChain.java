/*
 * Runs a client connection as a state machine whose current ChainState receives requests,
 * cancellation and connection callbacks. The chain starts Idle; transitionToConnecting,
 * transitionToConnected and transitionToIdle each take the shared lock, install a new state, call
 * its begin and signal the lock's condition. Connection callbacks also run under that lock while
 * delegating to the state. Work meant for the looper thread is posted through HttpMethod, which
 * applies actions back to this chain or rethrows exceptions there.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.ClientSettings;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class HttpEngine$NetworkInterceptorChain implements ChainController, SpdyTransport {

    /**
     * Per-client connection failures; clearPending empties it only while the current state is
     * connecting.
     */
    final Map<Api.ClientKey<?>, ConnectionResult> failures = new HashMap<>();
    /**
     * Result passed to the latest transitionToIdle; null until the first such transition.
     */
    private ConnectionResult connectionFailure = null;

    final StateListener listener;

    private final Context context;
    private final Lock lock;
    private final HttpMethod handler;
    private final ClientSettings clientSettings;
    final Map<Api.ClientKey<?>, Api.Client> clients;
    private final ConnectionHelper connectionHelper;
    private final Map<Api<?>, Boolean> requested;
    private final Api.AbstractClientBuilder<? extends ClientImpl, ApiOptions> clientBuilder;
    int count;

    final GoogleApiManager manager;

    /**
     * Volatile because enqueue, execute, cancel and the isConnected checks read it without the
     * lock, while transitions write it under the lock.
     */
    volatile ChainState state;

    /**
     * Signalled after every transition so threads waiting on the lock's condition can re-check the
     * new state.
     */
    private final Condition condition;

    public HttpEngine$NetworkInterceptorChain(
            Context context,
            GoogleApiManager manager,
            Lock lock,
            Looper looper,
            ClientSettings clientSettings,
            Map<Api.ClientKey<?>, Api.Client> clients,
            ConnectionHelper connectionHelper,
            Map<Api<?>, Boolean> requested,
            Api.AbstractClientBuilder<? extends ClientImpl, ApiOptions>
                clientBuilder,
            ArrayList<ChainListener> listeners,
            StateListener listener) {
        this.context = context;
        this.lock = lock;
        this.clientSettings = clientSettings;
        this.clients = clients;
        this.connectionHelper = connectionHelper;
        this.requested = requested;
        this.clientBuilder = clientBuilder;
        this.manager = manager;
        this.listener = listener;

        // Listeners are attached before handler and state are assigned, so attach must not post
        // messages or read the state yet.
        for (ChainListener lifecycleListener : listeners) {
            lifecycleListener.attach(this);
        }

        this.handler = new HttpMethod(this, looper);
        this.condition = lock.newCondition();
        // The initial Idle state is installed without calling begin, unlike the transition
        // methods.
        this.state = new IdleState(this);
    }

    @Override
    public final <A extends Api.AnyClient, R extends Result, T extends ApiMethods.ApiMethodImpl<R, A>> T
        enqueue(T request) {
        request.setClientKey();
        return state.enqueue(request);
    }

    @Override
    public final <A extends Api.AnyClient, T extends ApiMethods.ApiMethodImpl<? extends Result, A>>
        T execute(T request) {
        request.setClientKey();
        return state.execute(request);
    }

    @Override
    public final void cancel() {
        state.cancel();
    }

    @Override
    public final void clearPending() {
        if (state.isConnecting()) {
            failures.clear();
        }
    }

    final void transitionToConnecting() {
        lock.lock();
        try {
            this.state = new ConnectingState(this, connectionHelper, requested,
                clientSettings, clientBuilder, lock, context);
            // begin runs after the field is assigned, so any call it makes back into the chain
            // reaches the new state.
            this.state.begin();
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    final void transitionToConnected() {
        lock.lock();
        try {
            // The manager is told of success before the Connected state is installed.
            manager.onConnectionSuccess();
            this.state = new ConnectedState(this);
            this.state.begin();
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    final void transitionToIdle(ConnectionResult result) {
        lock.lock();
        try {
            this.connectionFailure = result;
            this.state = new IdleState(this);
            this.state.begin();
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean isConnected() {
        return state instanceof ConnectedState;
    }

    @Override
    public final boolean isConnecting() {
        return state instanceof ConnectingState;
    }

    @Override
    public final void checkConnected() {
        if (isConnected()) {
            ((ConnectedState) state).dispatch();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, Api<?> request,
        boolean firstConnection) {
        lock.lock();
        try {
            // Callbacks are delegated under the lock so they never interleave with a transition.
            state.onConnectionFailed(result, request, firstConnection);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        lock.lock();
        try {
            state.onConnected(connectionHint);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void connectionSuspended(int cause) {
        lock.lock();
        try {
            state.connectionSuspended(cause);
        } finally {
            lock.unlock();
        }
    }

    final void sendAction(ChainAction action) {
        // Ids 1 and 2 match the cases in HttpMethod, which applies the action on the handler's
        // looper thread.
        Message message = handler.obtainMessage(1, action);
        handler.sendMessage(message);
    }

    /**
     * The exception is rethrown on the looper thread instead of in the caller.
     */
    final void sendException(RuntimeException exception) {
        Message message = handler.obtainMessage(2, exception);
        handler.sendMessage(message);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer,
        String[] args) {
        // String.valueOf turns a null prefix into "null"; client dumps get two extra spaces, so
        // prefix "  " gives "    ".
        String indent = String.valueOf(prefix).concat("  ");
        writer.append(prefix).append("mState=").println(state);
        for (Api<?> api : requested.keySet()) {
            // For each requested API this prints api.zad() and a colon, then the dump of the
            // client stored under api.zab().
            writer.append(prefix).append(api.zad()).println(":");
            clients.get(api.zab()).dump(indent, fd, writer, args);
        }
    }

    // Gives other classes of the package access to the lock.
    static Lock getLock(HttpEngine$NetworkInterceptorChain chain) {
        return chain.lock;
    }
}

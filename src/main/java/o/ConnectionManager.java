/*
 * Manages one client connection per client key, routing API calls to them and queuing calls made
 * before a connection check has produced results. The constructor builds every connection up front
 * and works out signInRequired from the options and the per-API sign-in flags. connect() clears
 * earlier results and asks the lifecycle to check all connections, with a StatusLine built around
 * this manager as the completion listener, run on the looper. That listener reaches shared state
 * through the static accessors: it stores results, sets a fallback result and drains the queue.
 * Access to the connection state is guarded by the shared lock.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;
import com.google.android.gms.signin.SignInOptions;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ConnectionManager implements ConnectionApi {
    /**
     * Filled once in the constructor, one entry per client option; enqueue, execute and result
     * lookups all resolve a call's client key through this map.
     */
    final Map<ApiDescriptor.ClientKey<?>, ClientConnection<?>> clientConnections = new HashMap<>();
    /**
     * Holds only the connections whose options ask to auto-connect; it is exposed to other classes
     * only through getAutoConnectClients.
     */
    private final Map<ApiDescriptor.ClientKey<?>, ClientConnection<?>> autoConnectClients = new HashMap<>();
    /**
     * Holds calls made while not connected, in first-in first-out order, until drainPendingCalls
     * executes them or disconnect cancels them.
     */
    private final Queue<ApiCalls.ApiCall<?, ?>> pendingCalls = new LinkedList<>();
    private final AuthSettings settings;
    private final Map<ApiDescriptor<?>, Boolean> apiSignInRequired;
    private final ConnectionLifecycle lifecycle;
    boolean connecting;
    /**
     * Stays null until a connection check stores its results, keyed by client token; isConnected
     * and isConnecting both depend on whether it is set.
     */
    Map<ClientToken<?>, ConnectionOutcome> connectionResults;
    Map<ClientToken<?>, ConnectionOutcome> pendingResults;
    private final ApiConnection handler;
    private final ConnectionPolicy policy;
    final Lock lock;
    private final Condition condition;
    private final boolean autoConnect;
    final boolean signInRequired;
    private SignInHelper signInHelper;
    /**
     * A non-null value marks the attempt as failed, so isConnected is false even when results
     * exist.
     */
    ConnectionOutcome fallbackResult;
    private final Looper looper;

    public ConnectionManager(Context context, Lock lock, Looper looper, ConnectionPolicy policy, Map<ApiDescriptor.ClientKey<?>, ApiDescriptor.ClientOptions> clientOptions, AuthSettings settings, Map<ApiDescriptor<?>, Boolean> apiSignInRequired, ApiDescriptor.Builder<? extends Client, SignInOptions> clientBuilder, ArrayList<ClientInfo> clientInfos, ApiConnection handler, boolean autoConnect) {
        this.lock = lock;
        this.looper = looper;
        // The condition belongs to the shared lock, so any waiter must hold that lock; disconnect
        // signals it.
        this.condition = lock.newCondition();
        this.policy = policy;
        this.handler = handler;
        this.apiSignInRequired = apiSignInRequired;
        this.settings = settings;
        this.autoConnect = autoConnect;
        // Options are keyed by client key, so each API is indexed by its client key to find the
        // API for an option entry.
        Map<ApiDescriptor.ClientKey<?>, ApiDescriptor<?>> apiClients = new HashMap<>();
        for (ApiDescriptor<?> api : apiSignInRequired.keySet()) {
            apiClients.put(api.getClientKey(), api);
        }
        // ClientInfo entries are indexed by API; a later entry for the same API replaces an
        // earlier one.
        Map<ApiDescriptor<?>, ClientInfo> clientInfoMap = new HashMap<>();
        int infoCount = clientInfos.size();
        for (int i = 0; i < infoCount; i++) {
            ClientInfo clientInfo = clientInfos.get(i);
            clientInfoMap.put(clientInfo.api, clientInfo);
        }
        boolean hasRequiredClient = false;
        boolean allClientsOptional = true;
        boolean signInNotRequired = false;
        for (Map.Entry<ApiDescriptor.ClientKey<?>, ApiDescriptor.ClientOptions> entry : clientOptions.entrySet()) {
            ApiDescriptor<?> api = apiClients.get(entry.getKey());
            ApiDescriptor.ClientOptions options = entry.getValue();
            // A client requiring sign-in sets hasRequiredClient, and also sets signInNotRequired
            // when its API is flagged false; any client not requiring sign-in clears
            // allClientsOptional.
            if (options.requiresSignIn()) {
                if (!apiSignInRequired.get(api).booleanValue()) {
                    signInNotRequired = true;
                    hasRequiredClient = true;
                } else {
                    hasRequiredClient = true;
                }
            } else {
                allClientsOptional = false;
            }
            ClientInfo info = clientInfoMap.get(api);
            ClientConnection<?> connection = new ClientConnection<>(context, api, looper, options, info, settings, clientBuilder);
            this.clientConnections.put(entry.getKey(), connection);
            if (options.shouldAutoConnect()) {
                this.autoConnectClients.put(entry.getKey(), connection);
            }
        }
        // Example: one client requiring sign-in with its API flagged true plus one client not
        // requiring sign-in gives true and false and false, so the result is true; if every client
        // requires sign-in, allClientsOptional stays true and the result is false.
        this.signInRequired = hasRequiredClient && !allClientsOptional && !signInNotRequired;
        this.lifecycle = ConnectionLifecycle.getInstance();
    }

    @Override
    public final <A extends ApiDescriptor.AnyClient, R extends CallResult, T extends ApiCalls.ApiCall<R, A>> T enqueue(T call) {
        // With auto-connect on, the call is first checked against a stored error code 4 result; a
        // call failed there is returned untouched.
        if (!autoConnect || (!completeIfLifecycleError(call))) {
            if (!isConnected()) {
                // The call is queued while not connected and returned as is; drainPendingCalls
                // later runs it through execute.
                this.pendingCalls.add(call);

            } else {
                // The call is tracked before it is handed on, and the caller gets back whatever
                // the connection returns.
                this.handler.callTracker.track(call);
                ApiDescriptor.ClientKey<?> key = call.getClientKey();
                ClientConnection<?> connection = clientConnections.get(key);
                call = connection.enqueue(call);
            }
        }
        return call;
    }

    @Override
    public final <A extends ApiDescriptor.AnyClient, T extends ApiCalls.ApiCall<? extends CallResult, A>> T execute(T call) {
        ApiDescriptor.ClientKey<?> key = call.getClientKey();
        // Unlike enqueue, the call goes straight to its connection here, without checking
        // isConnected.
        if (autoConnect && completeIfLifecycleError(call)) {
            return call;
        }
        this.handler.callTracker.track(call);
        ClientConnection<?> connection = clientConnections.get(key);
        call = connection.execute(call);
        return call;
    }

    // A stored result with error code 4 fails the call at once, handing it a resolution.
    private <T extends ApiCalls.ApiCall<? extends CallResult, ? extends ApiDescriptor.AnyClient>> boolean completeIfLifecycleError(T call) {
        ApiDescriptor.ClientKey<?> key = call.getClientKey();
        // No results exist before the first check completes, so a call made earlier is never
        // failed here.
        ConnectionOutcome result = getResultFor(key);
        if (result != null && result.getErrorCode() == 4) {
            ConnectionLifecycle input = lifecycle;
            ClientToken<?> token = clientConnections.get(key).getToken();
            // The identity hash of the handler is passed to createResolution together with the
            // client token.
            int identityHashCode = System.identityHashCode(handler);
            call.fail(new com.google.android.gms.common.api.Status(4, null, input.createResolution(token, identityHashCode)));
            return true;
        }
        return false;
    }

    @Override
    public final void connect() {
        this.lock.lock();
        try {
            // A connect made while a check is already in progress does nothing.
            if (!this.connecting) {
                this.connecting = true;
                // Earlier results, sign-in helper and fallback are cleared, so isConnecting is
                // true and isConnected is false until the listener stores new results.
                this.connectionResults = null;
                this.pendingResults = null;
                this.signInHelper = null;
                this.fallbackResult = null;
                lifecycle.reset();
                // HandlerExecutor delivers the completion on the looper passed to the constructor.
                lifecycle.checkConnections(this.clientConnections.values()).addOnCompleteListener(new HandlerExecutor(this.looper), new StatusLine(this));
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void disconnect() {
        this.lock.lock();
        try {
            this.connecting = false;
            this.connectionResults = null;
            this.pendingResults = null;
            if (this.signInHelper != null) {
                this.signInHelper.cancel();
                this.signInHelper = null;
            }
            this.fallbackResult = null;
            // Every queued call has its listener cleared before it is cancelled; the queue ends
            // empty.
            while (!this.pendingCalls.isEmpty()) {
                ApiCalls.ApiCall<?, ?> call = this.pendingCalls.remove();
                call.setListener((CallListener) null);
                call.cancel();
            }
            // Any thread waiting on the condition is woken so it sees the reset state.
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void release() {

    }

    public final ConnectionOutcome getResult(ApiDescriptor<?> api) {
        return getResultFor(api.getClientKey());
    }

    private ConnectionOutcome getResultFor(ApiDescriptor.ClientKey<?> key) {
        this.lock.lock();
        try {
            ClientConnection<?> connection = this.clientConnections.get(key);
            // Null is returned before results exist or for a key with no connection.
            if (this.connectionResults == null || connection == null) {
                return null;
            }
            // Results are keyed by the connection's token, not by its client key.
            ConnectionOutcome result = this.connectionResults.get(connection.getToken());
            return result;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnected() {
        this.lock.lock();
        try {
            // Example: results stored and no fallback gives true; once a fallback is set it gives
            // false whatever the results hold.
            return (this.connectionResults != null) && (this.fallbackResult == null);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnecting() {
        this.lock.lock();
        try {
            // Once results are stored this is false, even if connecting is still true.
            return (this.connectionResults == null) && (this.connecting);
        } finally {
            this.lock.unlock();
        }
    }

    private void updateRequiredScopes() {
        AuthSettings settings = this.settings;
        if (settings == null) {
            // Without auth settings the handler gets an empty scope set.
            this.handler.scopes = Collections.emptySet();
            return;
        }
        // The required scopes are copied, then scopes of each configured API whose result
        // succeeded are added; before any results exist only the required scopes remain.
        Set requiredScopes = new HashSet<>(settings.getRequiredScopes());
        Map options = this.settings.getApiSettings();
        for (ApiDescriptor<?> api : (Set<ApiDescriptor<?>>) options.keySet()) {
            ConnectionOutcome result = getResult(api);
            if (result != null && result.isSuccess()) {
                requiredScopes.addAll(((AuthSettings.Entry) options.get(api)).scopes);
            }
        }
        this.handler.scopes = requiredScopes;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {

    }

    private void drainPendingCalls() {
        // Queued calls run in arrival order through execute, so a stored error code 4 can still
        // fail them; the handler is told it is connected afterwards.
        while (!this.pendingCalls.isEmpty()) {
            execute(this.pendingCalls.remove());
        }
        this.handler.onConnected((Bundle) null);
    }

    private boolean canAutoConnect(ClientConnection<?> connection, ConnectionOutcome result) {
        // True only for a failed result with no resolution whose API is flagged as requiring
        // sign-in, whose options require sign-in and whose error code the policy can resolve.
        return !result.isSuccess() && !result.hasResolution() && this.apiSignInRequired.get(connection.getApi()).booleanValue() && connection.getOptions().requiresSignIn() && this.policy.isResolvable(result.getErrorCode());
    }

    // Picks the failed result with the lowest priority value; with auto-connect on,
    // error code 4 results are tracked apart and win only over a higher priority value.
    private ConnectionOutcome pickBestResult() {
        int signInRequiredSignInErrorPriority = 0;
        ConnectionOutcome bestResult = null;
        int signInPriority = 0;
        ConnectionOutcome signInRequiredSignInError = null;
        for (ClientConnection<?> connection : this.clientConnections.values()) {
            ApiDescriptor<?> api = connection.getApi();
            ConnectionOutcome result = this.connectionResults.get(connection.getToken());
            // A failed result counts if its API is not flagged as requiring sign-in, or it has a
            // resolution, or the policy can resolve its code; every connection is expected to have
            // a stored result.
            if (!result.isSuccess() && (!this.apiSignInRequired.get(api).booleanValue() || result.hasResolution() || this.policy.isResolvable(result.getErrorCode()))) {
                if (result.getErrorCode() != 4 || !this.autoConnect) {
                    int priority = api.getSettings().getPriority();
                    if (bestResult == null || signInPriority > priority) {
                        bestResult = result;
                        signInPriority = priority;
                    }
                } else {
                    int priority = api.getSettings().getPriority();
                    if (signInRequiredSignInError == null || signInRequiredSignInErrorPriority > priority) {
                        signInRequiredSignInError = result;
                        signInRequiredSignInErrorPriority = priority;
                    }
                }
            }
        }
        // Example: a best result with priority 3 and a code 4 result with priority 1 picks the
        // code 4 result; at equal priority the best result stays. If only code 4 results
        // qualified, bestResult is null and null is returned.
        if (bestResult != null && signInRequiredSignInError != null && signInPriority > signInRequiredSignInErrorPriority) {
            bestResult = signInRequiredSignInError;
        }
        return bestResult;
    }

    // Package-level accessors for other connection classes.
    static Map getConnectionResults(ConnectionManager manager) {
        return manager.connectionResults;
    }

    static boolean checkAutoConnect(ConnectionManager manager, ClientConnection<?> connection, ConnectionOutcome result) {
        return manager.canAutoConnect(connection, result);
    }

    static ConnectionOutcome setFallbackResult(ConnectionManager manager, ConnectionOutcome result) {
        // The fallback is stored without taking the lock and also returned to the caller.
        manager.fallbackResult = result;
        return result;
    }

    static ConnectionOutcome findBestResult(ConnectionManager manager) {
        return manager.pickBestResult();
    }

    static void refreshRequiredScopes(ConnectionManager manager) {
        manager.updateRequiredScopes();
    }

    static void flushPendingCalls(ConnectionManager manager) {
        manager.drainPendingCalls();
    }

    static boolean clearConnecting(ConnectionManager manager, boolean connecting) {
        // Whatever value is passed, connecting is cleared and false is returned.
        manager.connecting = false;
        return false;
    }

    static ApiConnection getHandler(ConnectionManager manager) {
        return manager.handler;
    }

    static Condition getCondition(ConnectionManager manager) {
        // Callers that wait on this condition must hold the lock field as well.
        return manager.condition;
    }

    static Map getAutoConnectClients(ConnectionManager manager) {
        return manager.autoConnectClients;
    }
}

/*
 * Handles API calls and disconnect requests while the client is connected. Each call is added to
 * the client's pending calls and run directly against the client registered for its key, or failed
 * with status 17 when that client is down and a failed connection is recorded for its key. A
 * disconnect may be deferred: a pending flag is set and listeners are told, then connect cancels
 * it by queueing a resume task, or finishDisconnect releases pending calls and retries the
 * disconnect. A suspended connection resets the state machine and reports whether a disconnect was
 * pending.
 */
package app;

import android.os.Bundle;
import android.os.DeadObjectException;
import o.Checks;

public final class ConnectedState implements ChainState {
    final ClientStateMachine stateMachine;
    /**
     * True while a deferred disconnect waits; it makes further disconnect calls return false and
     * is passed on when the connection is suspended.
     */
    private boolean disconnectPending = false;

    public ConnectedState(ClientStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    @Override // o.ChainState
    public final <A extends ServiceApi.BaseClient, R extends CallResult, T extends ApiCalls.Call<R, A>> T enqueue(T call) {
        // Enqueueing in this state runs the call at once, exactly as execute does.
        return execute(call);
    }

    @Override // o.ChainState
    public final <A extends ServiceApi.BaseClient, T extends ApiCalls.Call<? extends CallResult, A>> T execute(T call) {
        try {
            // The call joins pendingCalls before it runs, and finishDisconnect releases that
            // collection later.
            this.stateMachine.client.pendingCalls.add(call);
            ConnectionClient apiClient = this.stateMachine.client;
            ServiceApi.ClientKey clientKey = call.getClientKey();
            ServiceApi.Client client = apiClient.clients.get(clientKey);
            ServiceApi.BaseClient baseClient = client;
            // Fails when no client was registered for the call's key.
            Checks.checkNotNull(baseClient, "Appropriate Api was not requested.");
            // A disconnected client whose connection failed gets status 17 instead of running the call.
            if (client.isConnected() || !this.stateMachine.failedConnections.containsKey(call.getClientKey())) {
                // An adapter is unwrapped so the call runs against the client it holds.
                call.run(baseClient instanceof ClientAdapter ? ((ClientAdapter) baseClient).getClient() : baseClient);
            } else {
                call.setFailedResult(new com.google.android.gms.common.api.Status(17));
            }
        } catch (DeadObjectException e) {
            // A dead remote object during the call queues a suspend task instead of throwing; the
            // call is still returned to the caller.
            this.stateMachine.enqueueTask(new SuspendTask(this, this));
        }
        return call;
    }

    @Override // o.ChainState
    public final boolean disconnect() {
        if (this.disconnectPending) {
            return false;
        }
        // When the client asks to defer, listeners are told and false is returned; the reset waits
        // for finishDisconnect.
        if (this.stateMachine.client.shouldDeferDisconnect()) {
            this.disconnectPending = true;
            for (DisconnectListener listener : this.stateMachine.client.disconnectListeners) {
                listener.onDisconnect();
            }
            return false;
        }
        // Resetting with no outcome ends the connection, and true reports that the disconnect took
        // place.
        this.stateMachine.resetState((ConnectionOutcome) null);
        return true;
    }

    @Override // o.ChainState
    public final void connect() {
        if (this.disconnectPending) {
            this.disconnectPending = false;
            // A connect during a pending disconnect cancels it and queues a resume task instead.
            this.stateMachine.enqueueTask(new ResumeTask(this, this));
        }
    }

    @Override // o.ChainState
    public final void onConnectionFailed(ConnectionOutcome outcome, ServiceApi<?> api, boolean z) {
    }

    @Override // o.ChainState
    public final void onConnected(Bundle bundle) {
    }

    @Override // o.ChainState
    public final void onConnectionSuspended(int i) {
        this.stateMachine.resetState((ConnectionOutcome) null);
        this.stateMachine.callbacks.onConnectionSuspended(i, this.disconnectPending);
    }

    @Override // o.ChainState
    public final void begin() {
    }

    final void finishDisconnect() {
        // The flag is cleared before disconnect() runs, so its first guard lets the disconnect go
        // ahead.
        if (this.disconnectPending) {
            this.disconnectPending = false;
            this.stateMachine.client.pendingCalls.releaseAll();
            disconnect();
        }
    }
}

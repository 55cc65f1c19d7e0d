package o;

import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The client side of a {@link ConnectionManager}: the scopes it was granted, the calls it tracks,
 * its connection callbacks, and the resume and reconnect that {@link ClientHandler} posts.
 */
class ApiConnection {
    /** The calls handed to the connection, kept until they are no longer used. */
    static final class CallTracker {
        private final Set<ApiCalls.ApiCall<?, ?>> calls = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<ApiCalls.ApiCall<?, ?>, Boolean>()));

        void track(ApiCalls.ApiCall<?, ?> call) {
            calls.add(call);
        }

        int size() {
            return calls.size();
        }
    }

    final CallTracker callTracker = new CallTracker();
    Set<Scope> scopes = Collections.emptySet();
    private ConnectionApi connection;
    private Bundle connectionHint;
    private ConnectionOutcome failure;

    void setConnection(ConnectionApi connection) {
        this.connection = connection;
    }

    void resume() {
        if (connection != null && !connection.isConnected() && !connection.isConnecting()) {
            connection.connect();
        }
    }

    void reconnect() {
        if (connection != null) {
            connection.disconnect();
            connection.connect();
        }
    }

    void onConnected(Bundle hint) {
        failure = null;
        connectionHint = hint;
    }

    void onConnectionFailed(ConnectionOutcome result) {
        failure = result;
    }

    ConnectionOutcome getFailure() {
        return failure;
    }
}

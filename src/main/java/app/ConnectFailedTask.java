package app;

import com.google.android.gms.common.ConnectionResult;

/** Fails a connection with the result of its availability check. */
final class ConnectFailedTask extends StateTask {
    private final ConnectionResult result;

    ConnectFailedTask(RequestValidator validator, ConnectionState state, ConnectionResult result) {
        super(state);
        this.result = result;
    }

    @Override
    public void execute() {
        state.onConnectionFailed(result);
    }
}

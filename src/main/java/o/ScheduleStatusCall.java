/*
 * Carries an interval and a pending intent until execute receives a client, then passes both to
 * that client's schedule method along with a callback that wraps this call.
 */
package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;

/** Asks the client for status updates by pending intent at an interval. */
final class ScheduleStatusCall extends ApiCall {
    private final long interval;
    private final PendingIntent intent;

    ScheduleStatusCall(StatusApi owner, GoogleApiClient connection, long interval, PendingIntent intent) {
        super(connection);
        this.interval = interval;
        this.intent = intent;
    }

    /**
     * The client must be a WebSocket$PayloadType, or the cast throws ClassCastException.
     */
    @Override
    public final void execute(ApiClients.Client client) {
        ((WebSocket$PayloadType) client).schedule(interval, intent, new ApiCallCallback(this));
    }
}

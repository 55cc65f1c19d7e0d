package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;

// Call that hands the pending intent to the client together with a result callback.
final class DistinguishedNameParser extends ApiCall {
    private final PendingIntent intent;

    DistinguishedNameParser(CallOwner owner, GoogleApiClient connection, PendingIntent pendingIntent) {
        super(connection);
        this.intent = pendingIntent;
    }

    /**
     * Assumes the client is a WebSocket$PayloadType; any other client type throws
     * ClassCastException here.
     */
    @Override
    public final void execute(ApiClients.Client client) {
        ((WebSocket$PayloadType) client).submit(this.intent, new ApiCallCallback(this));
    }
}

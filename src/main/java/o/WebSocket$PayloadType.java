package o;

import android.app.PendingIntent;

/** The client of the status API: it takes pending-intent requests and answers each through its callback. */
interface WebSocket$PayloadType extends ApiClients.Client {
    void submit(PendingIntent intent, ApiCallCallback callback);

    void schedule(long interval, PendingIntent intent, ApiCallCallback callback);

    void request(RequestCallback callback, PendingIntent intent, ApiCall call);
}

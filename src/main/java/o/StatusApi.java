package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/** Asks a client for status updates by pending intent, once or at an interval; the calls it makes are its own. */
interface StatusApi extends CallOwner {
    PendingResult<Status> requestStatus(GoogleApiClient client, PendingIntent intent);

    PendingResult<Status> scheduleStatus(GoogleApiClient client, long interval, PendingIntent intent);
}

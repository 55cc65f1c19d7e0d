package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

/** The intent that starts a connection's resolution in Play services' own resolution screen. */
final class bufferSize {
    private bufferSize() {
    }

    static Intent read(Context context, PendingIntent resolution, int clientId, boolean notifyManager) {
        return new Intent(context, GoogleApiActivity.class)
                .putExtra("pending_intent", resolution)
                .putExtra("failing_client_id", clientId)
                .putExtra("notify_manager", notifyManager);
    }
}

/*
 * Hands every received broadcast, unfiltered, to GeofenceTransitionService.launch with its
 * context, so the receiver does no work of its own.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.GeofenceTransitionService;

public class AppBroadcastReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        GeofenceTransitionService.launch(context, intent);
    }
}

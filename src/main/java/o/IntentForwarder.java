/*
 * Receives a broadcast, copies its extras onto an explicit intent for IntentHandlerService and
 * starts that service under a wake lock via startWakefulService.
 */
package o;

import android.content.Context;
import android.content.Intent;

public class IntentForwarder extends androidx.legacy.content.WakefulBroadcastReceiver
{@Override
public void onReceive(Context context, Intent intent)
{
    // A NullPointerException or IllegalStateException while starting is caught, so the broadcast
    // is dropped without an error.
    try
    {
        Intent forwardIntent = new Intent(context, IntentHandlerService.class);
        forwardIntent.putExtras(intent);
        startWakefulService(context, forwardIntent);
    }
    catch (NullPointerException ignored) {}
    catch (IllegalStateException ignored) {}
}
}

package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Does DispatchReceiver's work: a dispatch broadcast starts the analytics service that sends the
 * queued hits. Other broadcasts are ignored.
 */
final class ReceiverDelegate {
    static final String ACTION_DISPATCH = "com.google.android.gms.analytics.ANALYTICS_DISPATCH";

    static void handle(Context context, Intent intent) {
        if (intent == null || !ACTION_DISPATCH.equals(intent.getAction())) {
            return;
        }
        Intent service = new Intent(ACTION_DISPATCH);
        service.setComponent(new ComponentName(context, "com.google.android.gms.analytics.AnalyticsService"));
        context.startService(service);
    }
}

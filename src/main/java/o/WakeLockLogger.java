/*
 * Sends selected wake lock events to a logging service as an Intent extra, through one shared
 * instance. log returns early unless logging is enabled and the key is non-empty. It keeps only
 * event types 7, 8, 10 and 11, and gathers wall and elapsed clock times, the version code, the
 * filtered package name and service list, and the device id. It then starts the service with a
 * WakeLockEvent.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;


import java.util.List;

/**
 * Logs wake lock events.
 */
public class WakeLockLogger {

    /**
     * Stays null until isEnabled first reads it, which then sets it to false.
     */
    private static Boolean loggingEnabled;
    private static WakeLockLogger instance = new WakeLockLogger();
    private static boolean initialized = false;

    public static WakeLockLogger getInstance() {
        return instance;
    }

    public void log(Context context, String key, int eventType, String wakeLockName, String secondaryName, String tag, int hashCode, List<String> list) {
        // Delegates with a timeout of 0.
        log(context, key, eventType, wakeLockName, secondaryName, tag, hashCode, list, 0);
    }

    public void log(Context context, String key, int eventType, String wakeLockName, String secondaryName, String tag, int hashCode, List<String> list, long timeout) {

        if (!isEnabled()) {
            return;
        }

        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (7 == eventType || 8 == eventType || 10 == eventType || 11 == eventType) {
            long timeMillis = java.lang.System.currentTimeMillis();
            // A list made of that one package alone becomes null before it goes into the event.
            list = WakeLockKeys.filterServices(list);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int versionCode = AppInfo.getVersionCode(context);
            String filterPackage = WakeLockKeys.filterPackage(context.getPackageName());

            sendEvent(context, new WakeLockEvent(
                    timeMillis, eventType, wakeLockName, hashCode, list, key,
                    elapsedRealtime, versionCode, secondaryName, filterPackage,
                    AppInfo.getDeviceId(context), timeout, tag, false));
        }
    }

    private static void sendEvent(Context context, WakeLockEvent event) {
        // Any exception from building the intent or starting the service is caught and dropped, so
        // a failed send does not reach the caller.
        try {
            Intent component = new Intent().setComponent(Services.LOGGING_SERVICE);
            component.putExtra("com.google.android.gms.common.stats.EXTRA_LOG_EVENT", event);
            context.startService(component);
        } catch (Exception ignored) {}
    }

    private static boolean isEnabled() {
        if (loggingEnabled == null) {
            loggingEnabled = false;
        }
        return loggingEnabled;
    }
}

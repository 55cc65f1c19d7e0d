package o;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Makes the notification that the location SDK's ForegroundService shows while in the foreground:
 * titled with the app's name, on a low-importance channel. Null before the app has a context.
 */
public final class ForegroundNotifications {
    private static final ForegroundNotifications INSTANCE = new ForegroundNotifications();
    private static final String CHANNEL = "location_sdk";

    public static ForegroundNotifications getInstance() {
        return INSTANCE;
    }

    public Notification buildNotification() {
        Context context = MainApplication.getAppContext();
        if (context == null) {
            return null;
        }
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, appName, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setSmallIcon(android.R.drawable.ic_menu_mylocation).setContentTitle(appName).build();
    }
}

package o;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * Base of the curbside SDK's location service: not bound, and it makes the notification that
 * keeps it in the foreground (titled with the app's name, on a low-importance channel).
 */
public abstract class BaseLocationService extends Service {
    private static final String CHANNEL = "location_updates";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected Notification createNotification() {
        CharSequence appName = getApplicationInfo().loadLabel(getPackageManager());
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, appName, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(android.R.drawable.ic_menu_mylocation).setContentTitle(appName).setOngoing(true).build();
    }
}

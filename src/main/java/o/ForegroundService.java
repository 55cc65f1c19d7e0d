/*
 * Android service that checks an integrity result when it is attached and starts or stops itself
 * as a foreground service in response to two intent actions. The integrity result is computed from
 * the application context and cached in static fields of IntegrityCheck, so instances attaching
 * shortly after one another reuse it. A start action promotes the service at most once per
 * instance on API 26 and later, and a stop action removes its notification and ends the service.
 */
package o;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.Toast;
import app.CheckConfig;

public class ForegroundService extends Service {

    private boolean foregroundStarted = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // -1 means no check has run yet; a check made at elapsed time 10000 ms is reused up to
        // 11951 ms.
        long lastCheck = IntegrityCheck.foregroundServiceCheckTime;
        IntegrityResult state;
        // Reuse the cached result for a short time.
        if (lastCheck != -1L && lastCheck + 1951L >= SystemClock.elapsedRealtime()) {
            state = IntegrityCheck.foregroundServiceResult;
        } else {
            Context applicationContext;
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            // Reached when newBase is null or has no application context; the service then
            // attaches without any check.
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            state = IntegrityCheck.compute(applicationContext, hashCode(), 32, new CheckConfig(-1935046944));
            IntegrityCheck.foregroundServiceResult = state;
            IntegrityCheck.foregroundServiceCheckTime = SystemClock.elapsedRealtime();
        }

        int baseX = state.expectedValue();
        int baseY = state.actualValue();

        // On a mismatch the division below throws ArithmeticException, so attachBaseContext exits
        // before super.attachBaseContext runs.
        if (baseY != baseX) {
            new IntegrityFailure(baseY, baseX, FailureReason.MISMATCH);
            // (n - 1) * n is always even, so this divides by zero.
            Toast.makeText(null, baseY / ((baseY - 1) * baseY % 2), 0).show();
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // We don't use binding, so we return null 
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        foregroundStarted = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        foregroundStarted = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent!=null && intent.getAction()!=null) {
            if (intent.getAction().equals("com.elvetro.ForegroundService.action.startForeground")) {
                // The flag is set before the notification is built, so a null notification still
                // blocks later start attempts until onCreate or onDestroy resets it.
                if (!foregroundStarted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    foregroundStarted = true;
                    Notification s = ForegroundNotifications.getInstance().buildNotification();
                    if (s!=null) {
                        // 101 is the notification id; a later startForeground with the same id
                        // would replace this notification.
                        startForeground(101, s);
                    }
                }
            } else if (intent.getAction().equals("com.elvetro.ForegroundService.action.stopForeground")) {
                // Passing true also removes the notification shown by startForeground.
                stopForeground(true);
                stopSelf();
            }
        }
        // START_STICKY lets the system recreate the service after it is killed, possibly calling
        // this method with a null intent, which the check at the top ignores.
        return START_STICKY;
    }

}

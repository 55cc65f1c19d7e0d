/*
 * Location service that promotes itself to a foreground service with notification id 1 each time
 * it is started. It declares the location service type only when both the app's target SDK and the
 * device are at API 29 or later. Before its base context is attached, it runs an integrity
 * computation whose result and time are cached in PasswordCache's static fields, shared by every
 * instance. When the computed and stored values differ, it constructs a MismatchReport. The
 * remaining overrides delegate to the superclass.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.widget.Toast;
import app.CheckConfig;
import kotlin.jvm.internal.Intrinsics;

public final class LocationForegroundService extends BaseLocationService {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info("Starting in foreground");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
        // Either an older target SDK or an older device takes the two-argument startForeground.
        // For example, target 30 on an API 28 device falls to the next branch and uses it.
        if (applicationContext.getApplicationInfo().targetSdkVersion < 29) {
            startForeground(1, createNotification());
        } else if (Build.VERSION.SDK_INT < 29) {
            startForeground(1, createNotification());
        } else {
            // Only with target and device both at API 29 or later is the location foreground type
            // passed.
            startForeground(1, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // A lastTime of -1 is treated as no cached result, which forces a fresh computation.
        long lastTime = PasswordCache.lastTime;
        IntegrityResult password;
        // A cached result is reused for 1878 ms
        if (lastTime != -1L && lastTime + 1878L >= SystemClock.elapsedRealtime()) {
            password = PasswordCache.lastTimeResult;
        } else {
            Context applicationContext;
            // A null base leaves applicationContext null, so the check below attaches via the
            // superclass and skips the computation entirely.
            if (base != null) {
                applicationContext = base.getApplicationContext();
            } else {
                applicationContext = base;
            }
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            // The result and its timestamp are stored together, so any instance attaching within
            // the window reuses them.
            password = PasswordCache.compute(applicationContext, hashCode(), 32, new CheckConfig(-68603302));
            PasswordCache.lastTimeResult = password;
            PasswordCache.lastTime = SystemClock.elapsedRealtime();
        }
        int stored = password.storedValue();
        int computed = password.computedValue();
        if (computed != stored) {
            new MismatchReport(computed, stored, ReportSource.DEFAULT);
            // (computed - 1) * computed is always even, so this divides by zero
            Toast.makeText(null, computed / ((computed - 1) * computed % 2), 0).show();
        }
        super.attachBaseContext(base);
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
}

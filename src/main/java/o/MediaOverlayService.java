/*
 * Service whose only work is an integrity check run when its base context is attached. Binding
 * returns null, and the other overrides just call the parent. The check result and the time it was
 * taken live in static PasswordCache fields, which all instances share.
 */
package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.Toast;
import app.CheckConfig;

public class MediaOverlayService extends Service {
    public void attachBaseContext(Context base) {
        IntegrityResult result;
        long lastCheckTime = PasswordCache.mediaOverlayServiceCheckTime;
        // A cached result is reused while it is recent enough.
        if (lastCheckTime == -1L || lastCheckTime + 2050L < SystemClock.elapsedRealtime()) {
            // The check needs the application context. If none can be obtained, the context is
            // attached without running the check.
            Context applicationContext = base;
            if (base != null) {
                applicationContext = base.getApplicationContext();
            }
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            PasswordCache.mediaOverlayServiceResult = PasswordCache.runCheck(applicationContext, hashCode(), 32, new CheckConfig(-389973840));
            // The time is recorded after the check finishes, so the cached result is reused for
            // 2050 ms from completion.
            PasswordCache.mediaOverlayServiceCheckTime = SystemClock.elapsedRealtime();
            result = PasswordCache.mediaOverlayServiceResult;
        } else {
            result = PasswordCache.mediaOverlayServiceResult;
        }
        int expected = result.expected();
        int actual = result.actual();
        if (actual != expected) {
            new CheckFailure(actual, expected, CheckType.DEFAULT);
            // (actual - 1) * actual is a product of consecutive integers and therefore even, so
            // the divisor is 0. This throws ArithmeticException before the toast is built, and a
            // mismatch stops attachment there.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        super.attachBaseContext(base);
    }

    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    public Context getBaseContext() {
        return super.getBaseContext();
    }

    public Resources getResources() {
        return super.getResources();
    }
}

/*
 * IntentService that checks an integrity result before its context is attached and, on a queued
 * intent, refreshes the signed-in user's profile. The integrity result is cached in static
 * PasswordCache fields shared by every instance, and is reused for a short window instead of being
 * loaded again. When the result's actual and expected values differ, attaching ends in an
 * exception. On each intent, the user id, registration id, user name and auth token are passed to
 * ProfileQuery with a ProfileRefreshCallback.
 */
package app;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.SystemClock;
import android.widget.Toast;

import o.CrashlyticsRegistrar;
import o.FirebaseInstanceId;
import o.IntegrityResult;
import o.PasswordCache;
import o.ErrorReporter;
import o.IntegrityHandlers;

public class UserLocUpdateService extends IntentService {

    public UserLocUpdateService() {
        super("UserLocUpdateService");
    }

    @Override
    public void attachBaseContext(Context base) {
        // A lastFetchTime of -1 means nothing is cached yet; for example, a result loaded at
        // elapsed time 10000 ms is reused through 11988 ms.
        long cValue = PasswordCache.lastFetchTime;
        IntegrityResult cAuthResult;
        // Reuse the cached result while it is at most 1988 ms old.
        if (cValue != -1 && cValue + 1988 >= SystemClock.elapsedRealtime()) {
            cAuthResult = PasswordCache.cachedValue;
        } else {
            // Without an application context, the check is skipped and the base context is
            // attached directly.
            Context appContext = base != null ? base.getApplicationContext() : null;
            if (appContext == null) {
                super.attachBaseContext(base);
                return;
            }
            cAuthResult = PasswordCache.load(appContext, hashCode(), 32, new CheckConfig(1386818148));
            // Both static fields are updated after loading, so later instances within the window
            // reuse this result.
            PasswordCache.cachedValue = cAuthResult;
            PasswordCache.lastFetchTime = SystemClock.elapsedRealtime();
        }
        final int expected = cAuthResult.getExpected();
        final int actual = cAuthResult.getActual();
        if (actual != expected) {
            // The reporter is created with both values and the default handler before the
            // exception is raised.
            new ErrorReporter(actual, expected, IntegrityHandlers.defaultHandler);
            // The divisor is always zero, so this throws an ArithmeticException.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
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

    @Override
    protected void onHandleIntent(Intent intent) {
        synchronized (this) {
            // With no FirebaseInstanceId available yet, the intent is dropped without any refresh.
            if ((FirebaseInstanceId.peekInstance()) != null) {
                String user = UserSession.getInstance().getUserId();
                String cleaner = FirebaseInstanceId.getInstance().getRegistrationId();
                // A missing or empty user id or registration id skips the refresh, because both
                // are needed to build the record.
                if (user != null && !user.isEmpty() && cleaner != null && !cleaner.isEmpty()) {

                    CrashlyticsRegistrar currentUser = new CrashlyticsRegistrar(UserSession.getInstance().getUserId(), FirebaseInstanceId.getInstance().getRegistrationId(), null, UserSession.getInstance().getUserName(), null, null,
                            null, null, null, null, null, null, null, null);
                    // The result is delivered to a ProfileRefreshCallback that is given this
                    // service.
                    ProfileQuery.getInstance().refresh(currentUser, UserSession.getInstance().getAuthToken(), new ProfileRefreshCallback(this));
                }
            }
        }
    }
}

/*
 * Forwards each incoming push message that has a data map to two singletons, PushDispatcher and
 * then FirebaseInstanceId, skipping any whose instance is null. Before the service gets its base
 * context, attachBaseContext runs a password-type integrity check. It reuses a result cached in
 * PasswordCache's static fields for about two seconds, and throws an ArithmeticException when the
 * actual and expected values differ. The other overrides only delegate to the superclass.
 */
package com.elvetro.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.widget.Toast;

import o.CheckType;
import o.PasswordCache;
import common.PushDispatcher;
import o.TamperReport;
import o.FirebaseInstanceId;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import app.CheckConfig;
import o.IntegrityResult;

public class FcmService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Messages that are null or carry no data map are dropped without reaching either handler.
        if (!(message == null || message.getData() == null)) {
            if (PushDispatcher.getInstance() != null) {
                PushDispatcher.getInstance().handleMessage(message);
            }
            if (FirebaseInstanceId.getInstance() != null) {
                FirebaseInstanceId.getInstance().addMessage(message);
            }
        }
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        long checkedAt = PasswordCache.checkedAt;
        IntegrityResult result;
        // A checkedAt of -1 means no check has run yet; otherwise a result younger than 2004 ms is
        // reused, e.g. checked at 10000 and now 11500 gives 12004 >= 11500, so the cached result
        // is used.
        if (checkedAt != -1L && checkedAt + 2004L >= SystemClock.elapsedRealtime()) {
            result = PasswordCache.checkedAtResult;
        } else {
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            // Without an application context no check can run, so the context is attached
            // unchecked and the method returns early.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // The timestamp field is shared with CustomTabActivity, but this class keeps its
            // result in checkedAtResult while CustomTabActivity keeps its own in
            // PasswordCache.result.
            result = PasswordCache.write(applicationContext, hashCode(), 32, new CheckConfig(-1243017213));
            PasswordCache.checkedAtResult = result;
            PasswordCache.checkedAt = SystemClock.elapsedRealtime();
        }
        // write() supplies the expected value and getValue() the actual one; TamperReport receives
        // them in the order actual, expected.
        int expected = result.write();
        int actual = result.getValue();
        if (actual != expected) {
            new TamperReport(actual, expected, CheckType.PASSWORD);
            // Always divides by zero, so a failed check crashes
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
        // Reached on every path that does not throw, including cache hits.
        super.attachBaseContext(context);
    }

    @Override // android.content.ContextWrapper
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override // android.content.ContextWrapper
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override // android.content.ContextWrapper
    public Resources getResources() {
        return super.getResources();
    }
}

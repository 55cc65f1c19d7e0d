/*
 * An activity that checks three integrity results, for password, settings and certificate, before
 * it finishes starting. start and launch open it in a new task with the challenge as an extra.
 * attachBaseContext runs the password check, and onCreate runs the settings and certificate checks
 * before super.onCreate. Each result comes from a loader whose static cache fields are shared by
 * all instances, and a cached result is reused for about two seconds. When a result's two values
 * differ, an Alert is raised with the matching Reason, and the code then throws.
 */
package com.evreren.msdk.internal.enforcers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import o.AppContext;
import o.Alert;
import o.BaseActivity;
import o.CertificateCache;
import o.ChallengeInfo;
import o.PasswordCache;
import o.Reason;
import o.SettingsCache;
import app.CheckConfig;
import o.IntegrityResult;

public class BlockActivity extends BaseActivity {
    public static void start(ChallengeInfo challenge) {
        // The screen class is fixed here, so every start opens this activity.
        launch(challenge, BlockActivity.class);
    }

    // Opens the enforcer screen for the challenge from the SDK's context.
    private static void launch(ChallengeInfo challenge, Class<?> screen) {
        // The flag lets startActivity work even when this context is not an Activity. The
        // challenge travels under the "challenge" key.
        Context context = AppContext.getInstance().getContext();
        context.startActivity(new Intent(context, screen).putExtra("challenge", challenge).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override public void attachBaseContext(Context baseContext) {
        long now = SystemClock.elapsedRealtime();
        IntegrityResult passwordState;
        // The cached result is reused while it is at most 1915 ms old, and a lastLoaded of -1
        // always forces a load. For example, lastLoaded 10000 is reused up to now 11915 and
        // reloaded at 11916.
        if (PasswordCache.lastLoaded != -1 && (
                PasswordCache.lastLoaded + 1915L >= now)) {
            passwordState = PasswordCache.lastLoadedResult;
        } else {
            Context context = baseContext;
            // If there is no base or application context, the password check is skipped entirely
            // and the activity still attaches.
            if (context != null) context = context.getApplicationContext();
            if (context == null) {
                super.attachBaseContext(baseContext);
                return;
            }
            passwordState = PasswordCache.load(context, hashCode(), 32, new CheckConfig(-170311727));
            PasswordCache.lastLoadedResult = passwordState;
            // The timestamp is taken after load returns, so the cache age counts from when the
            // load finished.
            PasswordCache.lastLoaded = SystemClock.elapsedRealtime();
        }
        final int expected = passwordState.expected();
        final int actual = passwordState.actual();
        if (actual != expected) {
            // The alert gets the actual value first and the expected value second, before the
            // statement that throws.
            new Alert(actual, expected, Reason.PASSWORD);
            // (actual - 1) * actual is always even, so this divides by zero
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
        }
        // Activity needs its base context set here. Both the skip path and the passing path reach
        // this call.
        super.attachBaseContext(baseContext);
    }

    @Override public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override public Resources getResources() {
        return super.getResources();
    }

    // Decodes a string from the bytes in ENCODED
    private static String decode(int index, byte length, int start) {
        // The read position starts at 28 - index*25. The buffer holds length*8 + 18 bytes, so
        // length 2 gives 34. The first byte is start*2 + 97.
        int position = 28 - index * 25;
        byte[] data = ENCODED;
        int value = start * 2 + 97;
        int size = length * 8 + 18;
        byte[] buffer = new byte[size];
        int last = size - 1;
        int i;
        if (data == null) {
            value = position + -value - 7;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            buffer[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                // With a high byte of 0, each byte becomes one char whose code is that byte taken
                // as unsigned.
                return new String(buffer, 0);
            }
            position++;
            // position is incremented before the read, so the first byte consumed is ENCODED[28 -
            // index*25 + 1]. Each new byte is the previous one minus that entry minus 7, truncated
            // to a byte.
            value = value + -data[position] - 7;
            i = next;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        try {
            long now = SystemClock.elapsedRealtime();
            // The label lets a missing context leave only the settings check with break, so the
            // certificate check still runs.
            settingsCheck:
            {
                IntegrityResult settingsState;
                if (SettingsCache.lastLoaded != -1 && (
                        SettingsCache.lastLoaded + 2039L >= now)) {
                    settingsState = SettingsCache.cached;
                } else {
                    Context context = this.getBaseContext();
                    // With no base context, a Context is obtained from a static no-argument
                    // method. Its class and method names are both built by decode, with arguments
                    // derived from ENCODED[8].
                    if (context == null) {
                        byte classIndex = (byte) -ENCODED[8];
                        Class<?> source = Class.forName(decode(classIndex, classIndex, (byte) (classIndex - 1)));
                        byte methodIndex = (byte) (ENCODED[8] + 1);
                        context = (Context) source.getMethod(decode(methodIndex, methodIndex,
                                (byte) -ENCODED[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) context = context.getApplicationContext();
                    if (context == null) {
                        break settingsCheck;
                    }
                    settingsState = SettingsCache.load(context, hashCode());
                    SettingsCache.cached = settingsState;
                    SettingsCache.lastLoaded = SystemClock.elapsedRealtime();
                }
                final int primary = settingsState.primaryCheck();
                final int secondary = settingsState.secondaryCheck();
                if (secondary != primary) {
                    // The settings check compares the secondary value against the primary one, in
                    // that order.
                    new Alert(secondary, primary, Reason.SETTINGS);
                    int[] values = new int[secondary];
                    int lastIndex = secondary - 1;
                    values[lastIndex] = 1;
                    // secondary * lastIndex is always even, so this reads index -1
                    Toast.makeText(null, values[secondary * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            now = SystemClock.elapsedRealtime();
            certificateCheck:
            {
                IntegrityResult certificateState;
                if (CertificateCache.lastLoaded != -1 && (
                        CertificateCache.lastLoaded + 1969L >= now)) {
                    certificateState = CertificateCache.cachedCertificate;
                } else {
                    Context context = this.getBaseContext();
                    if (context == null) {
                        byte classIndex = (byte) -ENCODED[8];
                        Class<?> source = Class.forName(decode(classIndex, classIndex, (byte) (classIndex - 1)));
                        byte methodIndex = (byte) (ENCODED[8] + 1);
                        context = (Context) source.getMethod(decode(methodIndex, methodIndex,
                                (byte) -ENCODED[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) context = context.getApplicationContext();
                    if (context == null) {
                        break certificateCheck;
                    }
                    certificateState = CertificateCache.load(context, hashCode(), 4);
                    CertificateCache.cachedCertificate = certificateState;
                    CertificateCache.lastLoaded = SystemClock.elapsedRealtime();
                }
                final int primary = certificateState.primaryCheck();
                final int secondary = certificateState.secondaryCheck();
                if (secondary != primary) {
                    // The issuer and subject, in that order, go to the alert as its extra detail.
                    List<String> signedCert = new ArrayList<>();
                    signedCert.add(certificateState.issuer());
                    signedCert.add(certificateState.subject());
                    new Alert(secondary, primary, Reason.CERTIFICATE, signedCert);
                    int[] values = new int[secondary];
                    int lastIndex = secondary - 1;
                    values[lastIndex] = 1;
                    // secondary * lastIndex is always even, so this reads index -1
                    Toast.makeText(null, values[secondary * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // An Exception from super.onCreate is reported to AppContext and not rethrown. An
            // Error still reaches the outer catch.
            try {
                super.onCreate(savedInstanceState);
            } catch (Exception e) {
                AppContext.get().report(e);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only gives the compiler a terminating
            // statement, while checked exceptions from Class.forName, getMethod and invoke pass
            // through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
    }

    // Rethrows checked exceptions from the reflective calls unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check happens and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }

    /**
     * decode reads bytes from this array, and onCreate derives the decode arguments from element
     * 8.
     */
    public static final byte[] ENCODED = {14, 64, 73, 85, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

    public static final int KEY = 202;
}

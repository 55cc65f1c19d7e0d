/*
 * Activity that runs three integrity checks in onCreate (context, hash and certificate) and a
 * password check in attachBaseContext. Any check whose actual value differs from its expected
 * value throws before the activity is set up. Each check caches its result and an elapsedRealtime
 * timestamp in static fields of IntegrityCache, CertificateCache or PasswordCache, which other
 * classes also use, and reuses it for about two seconds. Once the checks pass, the activity starts
 * RedirectActivity with the incoming data URL. If that activity returns result code 0, it
 * rebroadcasts the URL through BroadcastBus and finishes when a destroy-action broadcast arrives.
 */
package com.facebook;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import common.BroadcastBus;
import o.CertificateCache;
import o.CheckType;
import o.IntegrityCache;
import o.IntegrityResult;
import o.PasswordCache;
import common.RedirectActivity;
import o.TamperReport;
import app.CheckConfig;

public class CustomTabActivity extends Activity {
    /**
     * Byte table read by the string decoder; the reflective context lookup takes its decoding
     * arguments from entries 8 and 17.
     */
    public static final byte[] RemoteActionCompatParcelizer = {};
    public static final int MediaBrowserCompat$CustomActionResultReceiver;
    /**
     * Intent action used both for starting RedirectActivity and for the rebroadcast; the decoder
     * method of the same name is a separate member.
     */
    public static final String IconCompatParcelizer;
    /**
     * Action the receiver registered in onActivityResult listens for; such a broadcast finishes
     * this activity.
     */
    public static final String read;
    /**
     * Set only when RedirectActivity returns result code 0, and kept so onDestroy can unregister
     * it.
     */
    private BroadcastReceiver write;

    @Override
    protected void onCreate(Bundle bundle) {
        // Every Throwable, including checked reflection exceptions, goes through rethrow$, so
        // onCreate needs no throws clause.
        try {
            long contextCheckedAt = IntegrityCache.contextCheckedAt;
            // The labeled block lets a missing context skip only the context check via break and
            // continue with the hash check.
            contextCheck: {
                IntegrityResult contextResult;
                // Context check results are reused for 1920 ms.
                if (contextCheckedAt != -1L && contextCheckedAt + 1920L >= SystemClock.elapsedRealtime()) {
                    contextResult = IntegrityCache.contextResult;
                } else {
                    // Before a base context is attached, one is fetched by calling a static
                    // no-argument method on a class whose names are decoded from the byte table.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Looks the context up by reflection
                        byte[] data = RemoteActionCompatParcelizer;
                        // The class name's arguments come from entry 8: base is its negation,
                        // offset the entry itself and size the negation of the offset.
                        byte classBase = (byte) -data[8];
                        byte classOffset = (byte) data[8];
                        Class<?> holder = Class.forName(IconCompatParcelizer(classBase, classOffset, (byte) -classOffset));
                        byte[] methodData = RemoteActionCompatParcelizer;
                        baseContext = (Context) holder.getMethod(IconCompatParcelizer((byte) (methodData[8] + 1), (byte) -methodData[17],
                                (byte) (methodData[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // Checks always receive the application context, not the activity or its
                        // base context.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    contextResult = IntegrityCache.write(baseContext, hashCode());
                    IntegrityCache.contextResult = contextResult;
                    IntegrityCache.contextCheckedAt = SystemClock.elapsedRealtime();
                }
                // Here TamperReport gets the order expected, actual, the reverse of
                // attachBaseContext.
                int actual = contextResult.getValue();
                int expected = contextResult.write();
                if (expected != actual) {
                    new TamperReport(expected, actual, CheckType.CONTEXT);
                    // Every step throws: if expected is negative, the allocation fails; if it is
                    // 0, values[-1] fails; otherwise expected*(expected-1) is a product of
                    // consecutive integers and so even, giving index -1, e.g. 5*4%2-1 = -1.
                    int[] values = new int[expected];
                    int last = expected - 1;
                    values[last] = 1;
                    // Always throws, so a failed check crashes
                    Toast.makeText(null, values[expected * last % 2 - 1], 1).show();
                }
            }
            // The hash check needs no context, so it always runs; its results are reused for 2020
            // ms.
            long hashCheckedAt = IntegrityCache.hashCheckedAt;
            IntegrityResult hashResult;
            if (hashCheckedAt != -1L && hashCheckedAt + 2020L >= SystemClock.elapsedRealtime()) {
                hashResult = IntegrityCache.hashResult;
            } else {
                hashResult = IntegrityCache.read(hashCode());
                IntegrityCache.hashResult = hashResult;
                IntegrityCache.hashCheckedAt = SystemClock.elapsedRealtime();
            }
            int hashActual = hashResult.getValue();
            int hashExpected = hashResult.write();
            if (hashExpected != hashActual) {
                // The hash check's read() string goes into the report as its only detail.
                List<String> details = new ArrayList<>();
                details.add(hashResult.read());
                new TamperReport(hashExpected, hashActual, CheckType.HASH, details);
                // Always divides by zero, so a failed check crashes
                Toast.makeText(null, hashExpected / ((hashExpected - 1) * hashExpected % 2), 0).show();
            }
            // The certificate check is cached for 1889 ms and uses the same context lookup and
            // skip-on-null rule as the context check.
            long certificateCheckedAt = CertificateCache.checkedAt;
            certificateCheck: {
                IntegrityResult certificate;
                if (certificateCheckedAt != -1L && certificateCheckedAt + 1889L >= SystemClock.elapsedRealtime()) {
                    certificate = CertificateCache.result;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Looks the context up by reflection
                        byte[] data = RemoteActionCompatParcelizer;
                        byte classBase = (byte) -data[8];
                        byte classOffset = (byte) data[8];
                        Class<?> holder = Class.forName(IconCompatParcelizer(classBase, classOffset, (byte) -classOffset));
                        byte[] methodData = RemoteActionCompatParcelizer;
                        baseContext = (Context) holder.getMethod(IconCompatParcelizer((byte) (methodData[8] + 1), (byte) -methodData[17],
                                (byte) (methodData[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    certificate = CertificateCache.check(baseContext, hashCode(), 4);
                    CertificateCache.result = certificate;
                    CertificateCache.checkedAt = SystemClock.elapsedRealtime();
                }
                int certificateActual = certificate.getValue();
                int certificateExpected = certificate.write();
                if (certificateExpected != certificateActual) {
                    List<String> details = new ArrayList<>();
                    details.add(certificate.read());
                    // Certificate failures report both read() and getDetail().
                    details.add(certificate.getDetail());
                    new TamperReport(certificateExpected, certificateActual, CheckType.CERTIFICATE, details);
                    int[] values = new int[certificateExpected];
                    int last = certificateExpected - 1;
                    values[last] = 1;
                    // Always throws, so a failed check crashes
                    Toast.makeText(null, values[certificateExpected * last % 2 - 1], 1).show();
                }
            }
            // super.onCreate is reached only after all checks pass or are skipped.
            super.onCreate(bundle);
            // The incoming intent's data string is forwarded under EXTRA_URL, with the redirect
            // action set on the new intent.
            Intent intent = (new Intent(this, RedirectActivity.class)).setAction(IconCompatParcelizer).putExtra(RedirectActivity.EXTRA_URL, this.getIntent().getDataString());
            // 603979776 is FLAG_ACTIVITY_CLEAR_TOP (0x04000000) combined with
            // FLAG_ACTIVITY_SINGLE_TOP (0x20000000).
            intent.addFlags(603979776);
            // Request code 2 is not checked in onActivityResult; any result is handled.
            this.startActivityForResult(intent, 2);
        } catch (Throwable thrown) {
            // rethrow$ never returns; the throw only satisfies the compiler's reachability rules.
            throw rethrow$(thrown);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED; other result codes leave the activity open with no
        // receiver registered.
        if (resultCode == 0) {
            Intent redirect = new Intent(IconCompatParcelizer);
            redirect.putExtra(RedirectActivity.EXTRA_URL, this.getIntent().getDataString());
            BroadcastBus.read(this).send(redirect);
            this.write = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    finish();
                }
            };
            BroadcastBus.read(this).register(this.write, new IntentFilter(read));
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver from onActivityResult, the same field that was registered.
        BroadcastBus.read(this).unregister(this.write);
        super.onDestroy();
    }

    // Decodes a string from the bytes of RemoteActionCompatParcelizer
    private static String IconCompatParcelizer(short base, int offset, byte size) {
        // The output length grows with size, e.g. size 1 gives 26 bytes; the first byte is 99 -
        // 2*base, and each later byte subtracts the next table entry plus 7, starting at index
        // offset+5.
        int length = size * 8 + 18;
        byte[] data = RemoteActionCompatParcelizer;
        int position = offset + 4;
        int current = 99 - base * 2;
        byte[] out = new byte[length];
        int count;
        // With no table, only the first byte is shifted, by -length-7.
        if (data == null) {
            current = current + -length - 7;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            out[count] = (byte) current;
            if (next == length) {
                // The hibyte constructor maps each byte to a char with a zero high byte, so
                // negative bytes become chars 128 to 255.
                return new String(out, 0);
            }
            position++;
            current = current + -data[position] - 7;
            count = next;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        long checkedAt = PasswordCache.checkedAt;
        IntegrityResult result;
        // The password result is reused for 1886 ms; FcmService writes the same timestamp field.
        if (checkedAt != -1L && checkedAt + 1886L >= SystemClock.elapsedRealtime()) {
            result = PasswordCache.result;
        } else {
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }

            result = PasswordCache.write(applicationContext, this.hashCode(), 32, new CheckConfig(1858295889));
            PasswordCache.result = result;
            PasswordCache.checkedAt = SystemClock.elapsedRealtime();
        }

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
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    static {
        MediaBrowserCompat$CustomActionResultReceiver = 194;
        // Both actions are built from the runtime simple class name, so senders and receivers must
        // use these constants rather than literals.
        IconCompatParcelizer = CustomTabActivity.class.getSimpleName() + ".action_customTabRedirect";
        read = CustomTabActivity.class.getSimpleName() + ".action_destroy";
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable, checked or not, propagates
        // unchanged.
        throw (T) thrown;
    }
}

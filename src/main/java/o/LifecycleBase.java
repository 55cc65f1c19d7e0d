/*
 * A base for lifecycle callbacks bound to a LifecycleFragment resolved from a host Activity, with
 * empty hooks for subclasses. onCreate runs an integrity check and then a certificate check. Each
 * check reuses its last cached result within a short elapsed-time window; otherwise it recomputes
 * the result with an application context reached by reflection. A result whose actual value
 * differs from its expected value builds a TamperReport and then throws. decode turns ENCODED into
 * the class and method names used for that reflection.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class LifecycleBase {
    public static final int REQUEST_CODE = 101;
    /**
     * decode reads this table, and onCreate also negates entry 8 to form the decode keys.
     */
    public static final byte[] ENCODED = {90, -91, -79, 89, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    /**
     * All activity access goes through this fragment; getActivity asks it for the lifecycle
     * activity.
     */
    protected final LifecycleFragment delegate;

    /**
     * The support-activity lookup is tried before the platform one, and a host that is neither
     * throws IllegalArgumentException.
     */
    protected static LifecycleFragment fromHost(ActivityHost activityHost) {
        if (activityHost.isSupportActivity()) {
            return LifecycleCallback.getFragment(activityHost.asSupportActivity());
        }
        if (activityHost.isPlatformActivity()) {
            return LifecycleCallback.getFragment(activityHost.asActivity());
        }
        throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
    }

    /**
     * Wraps the activity in an ActivityHost so fromHost can decide which fragment lookup applies.
     */
    public static LifecycleFragment create(Activity activity) {
        return fromHost(new ActivityHost(activity));
    }

    public LifecycleBase(LifecycleFragment callbackFragment) {
        this.delegate = callbackFragment;
    }

    public Activity getActivity() {
        return this.delegate.getLifecycleActivity();
    }

    // Rebuilds a string from ENCODED; the arguments select the start offset, the length and the first byte.
    private static String decode(byte offsetKey, int lengthKey, int valueKey) {
        // Keys map linearly. Each unit of lengthKey takes 8 from a base length of 26, and each
        // unit of offsetKey moves the start 25 back from 29, so keys 1 and 1 give length 18
        // starting at index 4.
        int length = 26 - lengthKey * 8;
        byte[] table = ENCODED;
        int index = 29 - offsetKey * 25;
        // The first output byte comes from valueKey alone (99 minus twice the key), not from the
        // table.
        int value = 99 - valueKey * 2;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        done: {
            int delta;
            if (table == null) {
                delta = last;
                value = index;
            } else {
                pos++;
                out[pos] = (byte) value;
                // A length of 1 ends after the seed byte without reading the table.
                if (pos == last) {
                    break done;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                // Each later byte is the previous one minus the table delta minus 7, so 100 with
                // delta 3 gives 90.
                value = value + -delta - 7;
                pos++;
                out[pos] = (byte) value;
                if (pos == last) {
                    break;
                }
                delta = table[index];
            }
        }
        // The deprecated hibyte constructor with 0 turns each byte b into one char of value b &
        // 0xff.
        return new String(out, 0);
    }

    public void onCreate(Bundle bundle) {
        try {
            long lastCheck = IntegrityCheck.lastCheckTime;
            integrity: {
                IntegrityResult result;
                // A lastCheckTime of -1 always forces a fresh check. Otherwise the cached result
                // is reused for 1883 ms of elapsedRealtime, so a check at 10000 is reused through
                // 11883.
                if (lastCheck != -1L && lastCheck + 1883L >= android.os.SystemClock.elapsedRealtime()) {
                    result = IntegrityCheck.cachedResult;
                } else {
                    // Resolves the application context by reflection on names decoded from ENCODED
                    byte[] encoded = ENCODED;
                    byte classKey = (byte) -encoded[8];
                    java.lang.Class<?> type = java.lang.Class.forName(decode(classKey,
                            (byte) (classKey - 1), (byte) -encoded[8]));
                    byte[] methodKeys = ENCODED;
                    // The method-name keys reuse entry 8: the offset key is entry 8 plus one, the
                    // length key is its negation, and the value key is one less than that.
                    byte offsetKey = (byte) (methodKeys[8] + 1);
                    byte lengthKey = (byte) -methodKeys[8];
                    Context context = (Context) type.getMethod(decode(offsetKey, lengthKey,
                            (byte) (lengthKey - 1))).invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a context, only the integrity check is skipped and its cache is left
                    // as it was; the certificate check still runs.
                    if (context == null) {
                        break integrity;
                    }
                    // The result and time are cached together, so another onCreate within the
                    // window skips the reflection and the check.
                    result = IntegrityCheck.check(context, hashCode());
                    IntegrityCheck.cachedResult = result;
                    IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INTEGRITY);
                    // The index is always out of bounds, so a mismatch ends in an exception
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // The certificate check keeps its own timestamp and result, with a 1969 ms reuse
            // window.
            long lastCertificateCheck = CertificateCheck.lastCheckTime;
            IntegrityResult certificate;
            if (lastCertificateCheck != -1L && lastCertificateCheck + 1969L >= android.os.SystemClock.elapsedRealtime()) {
                certificate = CertificateCheck.cachedResult;
            } else {
                byte[] encoded = ENCODED;
                byte classKey = (byte) -encoded[8];
                java.lang.Class<?> type = java.lang.Class.forName(decode(classKey,
                        (byte) (classKey - 1), (byte) -encoded[8]));
                byte[] methodKeys = ENCODED;
                byte offsetKey = (byte) (methodKeys[8] + 1);
                byte lengthKey = (byte) -methodKeys[8];
                Context context = (Context) type.getMethod(decode(offsetKey, lengthKey,
                        (byte) (lengthKey - 1))).invoke(null, (java.lang.Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Unlike the integrity path, a missing context here ends onCreate with no
                // certificate check.
                if (context == null) {
                    return;
                }
                certificate = CertificateCheck.check(context, hashCode(), 4);
                CertificateCheck.cachedResult = certificate;
                CertificateCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = certificate.getExpected();
            int actual = certificate.getActual();
            if (actual != expected) {
                // Unlike the integrity report, the certificate report carries the result's two
                // detail strings.
                List<String> list = new ArrayList<>();
                list.add(certificate.getDetail());
                list.add(certificate.getExtraDetail());
                new TamperReport(actual, expected, TamperType.CERTIFICATE, list);
                // This follows the integrity path: a mismatch ends in the same forced exception.
                int[] values = new int[actual];
                int lastIndex = actual - 1;
                values[lastIndex] = 1;
                Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
            }
        } catch (Throwable thrown) {
            // Every throwable, including the forced one, is rethrown as it is; sneakyThrow lets
            // checked reflection exceptions escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to an inferred T makes the compiler accept rethrowing any Throwable. It
     * never returns, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This and the hooks below are empty defaults that subclasses may override.
     */
    public void onStart() {
    }

    public void onStop() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onActivityResult(int i, int i2, Intent intent) {
    }

    public void onRestoreState(Bundle bundle) {
    }

    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
    }
}

/*
 * A started Service that runs an integrity check before doing its work and, when its task is
 * removed, resets stored basket values. attachBaseContext and onStartCommand each run a check
 * through their own cache, PasswordCache and CertificateCache. Each cached result is reused for
 * under two seconds. A mismatch between the expected and actual values ends the call with an
 * ArithmeticException. After a passing start check, onStartCommand creates ViewHelper2, and
 * onTaskRemoved runs clearPreferences before stopping the service. Checked exceptions from
 * reflection are rethrown unchecked through sneakyThrow.
 */
package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import app.CheckConfig;

public class BasketService extends Service {

    /**
     * Replaced with a new ViewHelper2 on every start command that gets past the check, so it holds
     * the helper from the latest start.
     */
    ViewHelper2 helper;
    public static final int DECODE_OFFSET = 59;
    /**
     * Delta table read by decode: each byte, minus 7, is added to the previous output byte to give
     * the next one.
     */
    public static final byte[] ENCODED_BYTES;

    static {
        ENCODED_BYTES = new byte[] {48, -25, -96, 48, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    }

    public BasketService() {
        super();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            long checkTime = CertificateCache.timestamp;
            check: {
                IntegrityResult certificate;
                // The cached result is reused only if one was stored (timestamp not -1) and it is
                // at most 1987 ms old by elapsedRealtime, a clock that keeps counting through deep
                // sleep.
                if (checkTime != -1L && checkTime + 1987L >= android.os.SystemClock.elapsedRealtime()) {
                    certificate = CertificateCache.cached;
                } else {
                    Context context = getBaseContext();
                    // Without a base context, a context is fetched from a static no-argument
                    // method of a class, and decode produces both the class name and the method
                    // name.
                    if (context == null) {
                        // Look up a context by reflection
                        byte[] table = ENCODED_BYTES;
                        byte classSeed = (byte) table[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(decode(classSeed, (byte) (classSeed - 1),
                                (byte) table[8]));
                        byte[] methodTable = ENCODED_BYTES;
                        byte offsetSeed = (byte) (methodTable[8] - 1);
                        byte lengthSeed = (byte) methodTable[8];
                        context = (Context) holder.getMethod(decode(offsetSeed, lengthSeed, (byte) (lengthSeed - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }

                    if (context != null) {
                        context = context.getApplicationContext();
                    }

                    // With no context the labelled block is left, so the check is skipped and the
                    // service still creates its helper and returns.
                    if (context == null) {
                        break check;
                    }

                    certificate = CertificateCache.check(context, flags, 4);
                    // The result and its time are stored together, so a start within the window
                    // reuses the result instead of checking again.
                    CertificateCache.cached = certificate;
                    CertificateCache.timestamp = android.os.SystemClock.elapsedRealtime();
                }

                int expected = certificate.getExpected();
                int actual = certificate.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(certificate.getExpectedDetail());
                    details.add(certificate.getActualDetail());
                    // The failure object is built from the expected and actual detail strings
                    // before the division below throws. actual and actual - 1 are consecutive
                    // integers, so their product is always even and the modulus is 0. The division
                    // therefore always throws ArithmeticException, and the toast is never shown.
                    new CheckFailure(actual, expected, CheckSource.SERVICE_START, details);
                    // Divides by zero to stop on a failed check
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }

            this.helper = new ViewHelper2(this);
            // The system does not recreate the service after killing it
            // unless start requests are pending.
            return START_NOT_STICKY;
        } catch (Throwable e) {
            // Any Throwable, checked reflection exceptions included, leaves onStartCommand as it
            // is, because sneakyThrow rethrows it without wrapping.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        // If clearPreferences throws, stopSelf below is not reached.
        this.clearPreferences();
        this.stopSelf();
    }

    /**
     * Runs eight reflective static calls in a fixed order on classes returned by
     * ClassLocator.find. Six are "IconCompatParcelizer" calls with the application context, a key
     * and an empty string. One is a "read" call with key IsShowBasketScreen and Boolean false, and
     * one is a "MediaDescriptionCompat" call with the service itself. The first failure stops the
     * remaining steps and propagates.
     */
    void clearPreferences() {
        try {
            Context applicationContext = getApplicationContext();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = "";
                args[1] = "basketID";
                args[0] = applicationContext;
                // ClassLocator.find takes an int, a char and an int; in each step these are
                // computed from platform calls on constant inputs.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int i = 44 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                char c = (char) TextUtils.indexOf("", "");
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ClassLocator.find(i, c,
                        5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the target's own
                // exception. A lookup failure with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Context storeContext = getApplicationContext();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = "";
                args[1] = "StoreId";
                args[0] = storeContext;
                ((java.lang.Class) ClassLocator.find(TextUtils.lastIndexOf("", '0') + 46,
                        (char) TextUtils.getOffsetAfter("", 0), 4 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Context costContext = getApplicationContext();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = "";
                args[1] = "basketCost";
                args[0] = costContext;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassLocator.find(45
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        Color.alpha(0) + 4))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Context suggestContext = getApplicationContext();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = "";
                args[1] = "mayWeSuggestEnabledStore";
                args[0] = suggestContext;
                int i = 45 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                char c = (char) ExpandableListView.getPackedPositionType(0L);
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ClassLocator.find(i, c, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Context basketScreenContext = getApplicationContext();
            // A boxed Boolean is needed because getMethod below matches the exact parameter type
            // Boolean.class, not the primitive boolean.
            Boolean showBasketScreen = false;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = showBasketScreen;
                args[1] = "IsShowBasketScreen";
                args[0] = basketScreenContext;
                ((java.lang.Class) ClassLocator.find(Drawable.resolveOpacity(0, 0) + 45,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (ViewConfiguration.getTouchSlop() >> 8) + 4))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Context orderTypeContext = getApplicationContext();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = "";
                args[1] = "ODOrderType";
                args[0] = orderTypeContext;
                int i = View.MeasureSpec.makeMeasureSpec(0, 0) + 45;
                char c = (char) Color.argb(0, 0, 0, 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassLocator.find(i, c,
                        4 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                // Unlike the other steps, this call passes the service itself rather than the
                // application context.
                java.lang.Object[] args = {this};
                ((java.lang.Class) ClassLocator.find(Gravity.getAbsoluteGravity(0, 0) + 45,
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.lastIndexOf("", '0') + 5))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Context openDiningContext = getApplicationContext();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = "";
                args[1] = "CreateBasketForOpenDining";
                args[0] = openDiningContext;
                ((java.lang.Class) ClassLocator.find(TextUtils.getOffsetAfter("", 0) + 45,
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        3 - ExpandableListView.getPackedPositionChild(0L)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                // Returns after the last step succeeds; every failure path throws instead.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            // Rethrows unchecked, so clearPreferences declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

	/**
	 * Builds a string of length 26 - lengthSeed * 8 whose first byte is 99 - valueSeed * 2. Each
	 * later byte is the previous one plus ENCODED_BYTES[position] - 7, with position starting at
	 * 29 - offsetSeed * 25 and advancing by one per byte. For example, a lengthSeed of 2 gives 26
	 * - 16 = 10 bytes, which reads 9 table entries.
	 */
	private static String decode(short offsetSeed, int lengthSeed, byte valueSeed) {
        int value = 99 - valueSeed * 2;
        int length = 26 - lengthSeed * 8;
        int position = 29 - offsetSeed * 25;
        byte[] table = ENCODED_BYTES;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = 0;
            position++;
            value = last + value - 7;
        }
        else {
            index = 0;
        }

        while(true) {
            result[index] = (byte) value;
            if(index == last) {
                // The String constructor with high byte 0 maps each byte to the char with the same
                // low 8 bits, so bytes are read as values 0 to 255.
                return new String(result, 0);
            }

            index++;
            byte delta = table[position];
            position++;
            value = value + delta - 7;
        }
    }

	@Override
	public void attachBaseContext(Context context) {
        long checkTime = PasswordCache.timestamp;
        IntegrityResult check;
        // Same reuse rule as the start check, but with a 1929 ms window and its own cache in
        // PasswordCache.
        if(checkTime != -1L && checkTime + 1929L >= android.os.SystemClock.elapsedRealtime()) {
            check = PasswordCache.timestampResult;
        }
        else {
            Context applicationContext = context != null ? context.getApplicationContext() : context;
            // With no application context, the base context is attached without any check.
            if(applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }

            // The check receives this instance's hashCode, 32 and a CheckConfig built from a fixed
            // int.
            check = PasswordCache.check(applicationContext, this.hashCode(), 32, new CheckConfig(1713670444));
            PasswordCache.timestampResult = check;
            PasswordCache.timestamp = android.os.SystemClock.elapsedRealtime();
        }

        int expected = check.getExpected();
        int actual = check.getActual();
        if(actual != expected) {
            new CheckFailure(actual, expected, CheckSource.BASE_CONTEXT);
            // Divides by zero to stop on a failed check
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }

        // Reached only when the check passes or is skipped. The attached context is what later
        // getBaseContext and getApplicationContext calls delegate to.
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
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through start
        // commands.
        return null;
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler accepts rethrowing
     * checked exceptions undeclared. The RuntimeException return type lets callers write throw
     * sneakyThrow(e), so the compiler sees that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Factory for the order-event call that runs an integrity check before creating the request. The
 * check result is cached in IntegrityCheck's static fields and shared by all instances. A fresh
 * check needs a Context, fetched reflectively through names that decode builds from encodedBytes.
 * When the expected and actual values differ, invoke throws instead of returning a call; when no
 * Context is available, the call is returned without a check.
 */
package o;

import android.content.Context;
import android.widget.Toast;

final class ApiClient$SendOrderEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final byte[] encodedBytes = {};
    public static final int encodedSeed;
    final OrderEventRequestData orderEventRequestData;

    static {
        encodedSeed = 210;
    }

    @Override
    public java.lang.Object invoke() {
        try {
            // A stored time of -1 means no result has been cached yet.
            long lastCheck = IntegrityCheck.lastCheckTime;
            IntegrityResult state;
            // Reuse the cached state if it was computed within the last 1855 ms.
            if (lastCheck != -1L && lastCheck + 1855L >= android.os.SystemClock.elapsedRealtime()) {
                state = IntegrityCheck.cachedResult;
            } else {
                byte classIndex = encodedBytes[8];
                byte classKey = classIndex;
                java.lang.Class<?> holderClass = java.lang.Class.forName(decode(classIndex, classKey, (byte) -classKey));
                byte[] data = encodedBytes;
                byte methodIndex = (byte) (data[8] - 1);
                // The named method is called statically with no arguments, and its result is
                // treated as a Context.
                Context context = (Context) holderClass.getMethod(decode(methodIndex, methodIndex, data[17]))
                        .invoke(null, (java.lang.Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    return createCall();
                }
                // This instance's hash code feeds the computation; the result and the current time
                // are stored so that later instances within the window reuse them.
                state = IntegrityCheck.compute(context, hashCode());
                IntegrityCheck.cachedResult = state;
                IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = state.getExpectedValue();
            int actual = state.getActualValue();
            if (actual != expected) {
                new IntegrityViolation(actual, expected, ViolationType.VALUE_MISMATCH);
                // (actual - 1) * actual is always even, so this divides by zero.
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
            }
            return createCall();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final retrofit2.Call<Void> createCall() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).sendOrderEvent(new OrderEventRequest(orderEventRequestData));
    }

    ApiClient$SendOrderEvent(OrderEventRequestData orderEventRequestData) {
        super(0);
        this.orderEventRequestData = orderEventRequestData;
    }

    /**
     * Produces length*8+18 bytes: the first is 99 minus twice base, and each next one adds
     * data[offset+5], data[offset+6] and so on, less 7, to the previous value; a length of 1 gives
     * 26 bytes.
     */
    private static String decode(short length, byte base, int offset) {
        byte[] data = encodedBytes;
        int size = length * 8 + 18;
        int index = offset + 4;
        int value = 99 - base * 2;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (data == null) {
            pos = 0;
            value = value + last - 7;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            index++;
            if (pos == last) {
                // Each byte becomes one character whose high byte is zero.
                return new String(out, 0);
            }
            byte next = data[index];
            pos++;
            value = value + next - 7;
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, escape without being declared
     * or wrapped; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

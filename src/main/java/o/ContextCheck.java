package o;

import android.content.Context;
import app.CheckConfig;

/** Cache slots of its callers' tamper checks; the checks are done by PasswordCache. */
public final class ContextCheck<T, R> {
    public static long lastCheckTime = -1L;
    public static IntegrityResult cachedResult, lastResult;
    /** Slots of their own for callers whose check is of another kind or key than the shared slot. */
    public static long receiptQrActivityCheckTime = -1L, signInActivityCheckTime = -1L, tipActivityCheckTime = -1L;
    public static IntegrityResult receiptQrActivityResult, signInActivityResult, tipActivityResult;

    public static IntegrityResult check(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult run(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult runCheck(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }
}

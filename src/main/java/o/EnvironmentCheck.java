package o;

import android.content.Context;
import app.CheckConfig;

/** Cache slots of its callers' tamper checks; the checks are done by IntegrityCheck, PasswordCache. */
public final class EnvironmentCheck {
    public static long lastCheckTime = -1L;
    public static IntegrityResult cachedResult, lastResult;
    /** Slots of their own for callers whose check is of another kind or key than the shared slot. */
    public static long subscriptionDetailsActivityCheckTime = -1L, giftCardEditActivityCheckTime = -1L, mainActivityCheckTime = -1L, webViewActivityCheckTime = -1L;
    public static IntegrityResult subscriptionDetailsActivityResult, giftCardEditActivityResult, mainActivityResult, webViewActivityResult;

    public static IntegrityResult check(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult run(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult run(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }
}

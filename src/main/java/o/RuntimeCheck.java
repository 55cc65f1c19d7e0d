package o;

import android.content.Context;
import app.CheckConfig;

/** Cache slots of its callers' tamper checks; the checks are done by IntegrityCheck, PasswordCache. */
public final class RuntimeCheck {
    public static long lastCheckTime = -1L;
    public static IntegrityResult cachedResult, lastResult;
    /** Slots of their own for callers whose check is of another kind or key than the shared slot. */
    public static long savedCardsActivityCheckTime = -1L, settingsActivityCheckTime = -1L;
    public static IntegrityResult savedCardsActivityResult, settingsActivityResult;

    public static IntegrityResult run(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult run(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }
}

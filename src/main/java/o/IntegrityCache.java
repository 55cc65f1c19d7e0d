package o;

import android.content.Context;
import app.CheckConfig;

/** Cache slots of its callers' tamper checks; the checks are done by IntegrityCheck, PasswordCache. */
public final class IntegrityCache {
    public static long cachedAt = -1L, contextCheckedAt = -1L, hashCheckedAt = -1L, lastCheckTime = -1L, lastChecked = -1L, lastUpdate = -1L;
    public static IntegrityResult cached, cachedResult, contextResult, hashResult, lastResult;
    /** Slots of their own for callers whose check is of another kind or key than the shared slot. */
    public static long favoriteStoreActivityCheckTime = -1L;
    public static IntegrityResult favoriteStoreActivityResult, lastUpdateResult;

    public static IntegrityResult check(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult get(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult load(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult load(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult runCheck(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult write(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult read(int caller) {
        return IntegrityCheck.check(caller);
    }
}

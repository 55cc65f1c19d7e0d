package o;

import android.content.Context;
import app.CheckConfig;

/** Cache slots of its callers' tamper checks; the checks are done by PasswordCache. */
public final class ConfigCacheStore {
    public static long lastCheck = -1L, lastCheckTime = -1L, lastLoadTime = -1L, lastUpdate = -1L;
    public static IntegrityResult cached, cachedConfig, cachedResult, lastResult, result;
    /** Slots of their own for callers whose check is of another kind or key than the shared slot. */
    public static long splashActivityCheckTime = -1L, surveyFormActivityCheckTime = -1L, webPageActivityCheckTime = -1L, historyActivityCheckTime = -1L;
    public static IntegrityResult splashActivityResult, surveyFormActivityResult, webPageActivityResult, historyActivityResult, lastUpdateResult;

    public static IntegrityResult check(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult getCachedConfig(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult load(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult run(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult runCheck(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }
}

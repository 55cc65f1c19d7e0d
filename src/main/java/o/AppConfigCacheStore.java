package o;

import android.content.Context;
import app.CheckConfig;

/** Cache slots of its callers' tamper checks; the checks are done by PasswordCache. */
public final class AppConfigCacheStore {
    public static long lastCheckTime = -1L;
    public static IntegrityResult cachedEntry;

    public static IntegrityResult write(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }
}

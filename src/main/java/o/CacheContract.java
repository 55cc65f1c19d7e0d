package o;

import android.content.Context;

/** Cache slots of its callers' tamper checks; the checks are done by IntegrityCheck. */
public final class CacheContract {
    public static long lastCheck = -1L;
    public static IntegrityResult config;

    public static IntegrityResult fetch(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }
}

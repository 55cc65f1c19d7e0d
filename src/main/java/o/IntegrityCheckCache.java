package o;

import android.content.Context;

/** Cache slots of its callers' tamper checks; the checks are done by IntegrityCheck. */
public final class IntegrityCheckCache {
    public static long lastCheckTime = -1L;
    public static IntegrityResult cachedResult, result;

    public static IntegrityResult check(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult runCheck(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }
}

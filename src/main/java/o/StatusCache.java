package o;

import android.content.Context;

/** Cache slots of its callers' tamper checks; the checks are done by IntegrityCheck. */
public final class StatusCache {
    public static long cachedAt = -1L;
    public static IntegrityResult cachedEntry;

    public static IntegrityResult get(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }
}

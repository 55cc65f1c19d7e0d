package o;

import android.content.Context;

/** Cache slots of its callers' tamper checks; the checks are done by IntegrityCheck. */
public final class LocationCacheHolder {
    public static long lastFetch = -1L, lastFetch2 = -1L;
    public static IntegrityResult result, result2;

    public static IntegrityResult load(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult load(int caller) {
        return IntegrityCheck.check(caller);
    }
}

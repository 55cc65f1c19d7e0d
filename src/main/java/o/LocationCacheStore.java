package o;

import android.content.Context;

/** Cache slots of its callers' tamper checks; the checks are done by IntegrityCheck. */
public final class LocationCacheStore {
    public static long lastUpdate = -1L;
    public static IntegrityResult cachedLocation;

    public static IntegrityResult load(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }
}

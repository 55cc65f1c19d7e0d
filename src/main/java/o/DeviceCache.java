package o;

import android.content.Context;

/** Cache slots of its callers' tamper checks; the checks are done by IntegrityCheck. */
public final class DeviceCache {
    public static long lastCheckTime = -1L;
    public static IntegrityResult cachedInfo;

    public static IntegrityResult check(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }
}

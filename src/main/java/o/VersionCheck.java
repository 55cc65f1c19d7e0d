package o;

import android.content.Context;

/** Cache slots of its callers' tamper checks; the checks are done by IntegrityCheck. */
public final class VersionCheck {
    public static long lastRunTime = -1L;
    public static IntegrityResult cachedInfo;

    public static IntegrityResult run(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }
}

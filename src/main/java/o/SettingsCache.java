/*
 * Static slots in which callers can cache tamper-check results together with the time of each
 * check, plus four entry points. All four run the same IntegrityCheck.check with the caller's
 * context and id, so they differ only in name.
 */
package o;

import android.content.Context;

/** Cache slots of its callers' tamper checks; the checks are done by IntegrityCheck. */
public final class SettingsCache {
    /**
     * Each time starts at -1 until a caller stores one.
     */
    public static long lastCheckTime = -1L, lastDictionaryLoadTime = -1L, lastLoaded = -1L, lastSettingsLoadTime = -1L;
    public static IntegrityResult cached, cachedDictionary, cachedSettings;

    public static IntegrityResult check(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult getDictionaryObj(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult getSettingsObj(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult load(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }
}

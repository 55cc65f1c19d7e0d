/*
 * Gives its callers two kinds of check under several names. The Context form passes through to
 * PasswordCache.check with its CheckConfig, and each int-only form goes to IntegrityCheck.check.
 * The static slots start at -1 or null, and this class never writes them.
 */
package o;

import android.content.Context;
import app.CheckConfig;

/** Cache slots of its callers' tamper checks; the checks are done by PasswordCache and IntegrityCheck. */
public final class CheckCache {
    public static long cachedAt = -1L, lastCheckTime = -1L, lastLoadTime = -1L;
    public static IntegrityResult cached, cachedState, lastLoad, lastResult;

    public static IntegrityResult compute(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult compute(int caller) {
        return IntegrityCheck.check(caller);
    }

    public static IntegrityResult load(int caller) {
        return IntegrityCheck.check(caller);
    }

    public static IntegrityResult runCheck(int caller) {
        return IntegrityCheck.check(caller);
    }
}

package o;

import android.content.Context;
import app.CheckConfig;

/**
 * The keyed check: package name and signing certificates together, keyed by the number the caller
 * passes, against what this build declares. The other fields are its callers' cache slots.
 */
public final class PasswordCache {
    public static long cachedAt = -1L, checkedAt = -1L, lastCheck = -1L, lastCheckTime = -1L, lastChecked = -1L, lastFetchTime = -1L, lastLoaded = -1L, lastTime = -1L, lastUpdate = -1L, loadedAt = -1L, timestamp = -1L;
    public static IntegrityResult cached, cachedData, cachedEntry, cachedInfo, cachedPassword, cachedResult, cachedValue, lastResult, result;
    /** The last password handed to a listener (o.PasswordCacheCallback sets it before it forwards). */
    public static Password lastPassword;

    /** Told of each password. */
    public interface Listener {
        void onPassword(Password password);
    }

    public static IntegrityResult check(Context context, int caller, int kind, CheckConfig seed) {
        String expected = IntegrityCheck.DECLARED_PACKAGE + ":" + CertificateCache.declaredDigest(context);
        String actual = context.getPackageName() + ":" + CertificateCache.actualDigests(context);
        return new IntegrityResult(31 * seed.value + expected.hashCode(), 31 * seed.value + actual.hashCode(), true,
                expected, actual);
    }

    public static IntegrityResult compute(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult fetch(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult get(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult load(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult runCheck(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult write(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }
}

package o;

import android.content.Context;
import app.CheckConfig;

/** Cache slots of its callers' tamper checks; the checks are done by PasswordCache. */
public final class SignatureGuard {
    public static long lastCheckTime = -1L;
    public static IntegrityResult cached, cachedResult;
    /** Slots of their own for callers whose check is of another kind or key than the shared slot. */
    public static long addressFormActivityCheckTime = -1L;
    public static IntegrityResult addressFormActivityResult;

    public static IntegrityResult check(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult write(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }
}

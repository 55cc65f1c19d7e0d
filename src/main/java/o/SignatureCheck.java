package o;

import android.content.Context;

/** Cache slots of its callers' tamper checks; the checks are done by CertificateCache, IntegrityCheck. */
public final class SignatureCheck {
    public static long lastCheckTime = -1L;
    public static IntegrityResult cachedResult, lastResult;
    /** Slots of their own for callers whose check is of another kind or key than the shared slot. */
    public static long mainActivityCheckTime = -1L;
    public static IntegrityResult mainActivityResult;

    public static IntegrityResult run(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult run(Context context, int caller, int kind) {
        return CertificateCache.check(context, caller, kind);
    }

    public static IntegrityResult verify(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }
}

package o;

import android.content.Context;

/** Cache slots of its callers' tamper checks; the checks are done by CertificateCache, IntegrityCheck. */
public final class SignatureCheck {
    public static long lastCheckTime = -1L;
    public static IntegrityResult cachedResult, lastResult;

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

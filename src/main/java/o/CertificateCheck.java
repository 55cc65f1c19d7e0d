package o;

import android.content.Context;

/** Cache slots of its callers' tamper checks; the checks are done by CertificateCache. */
public final class CertificateCheck {
    public static long lastCheckTime = -1L, lastRunTime = -1L, write = -1L;
    public static IntegrityResult cachedResult, certificate, lastResult;

    public static IntegrityResult check(Context context, int caller, int kind) {
        return CertificateCache.check(context, caller, kind);
    }

    public static IntegrityResult run(Context context, int caller, int kind) {
        return CertificateCache.check(context, caller, kind);
    }
}

package o;

import android.content.Context;

/** Cache slots of its callers' tamper checks; the checks are done by CertificateCache. */
public final class ReportingCheck {
    public static long lastCheckTime = -1L;
    public static IntegrityResult cachedResult;

    public static IntegrityResult run(Context context, int caller, int kind) {
        return CertificateCache.check(context, caller, kind);
    }
}

package o;

import android.content.Context;

/** Cache slots of its callers' tamper checks; the checks are done by CertificateCache. */
public final class KeyMaterialLoader {
    public static long lastLoadTime = -1L;
    public static IntegrityResult cached;

    public static IntegrityResult load(Context context, int caller, int kind) {
        return CertificateCache.check(context, caller, kind);
    }
}

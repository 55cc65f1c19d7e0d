package o;

import android.content.Context;
import app.CheckConfig;

/** Cache slots of its callers' tamper checks; the checks are done by PasswordCache. */
public final class PackageCheck {
    public static long lastRunTime = -1L;
    public static IntegrityResult lastResult;

    public static IntegrityResult run(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }
}

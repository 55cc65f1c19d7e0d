package o;

import android.content.Context;
import app.CheckConfig;

/**
 * The package check: the package name the running app reports against the one this build declares.
 * The other fields are its callers' cache slots; a few callers file their reports under this name.
 */
public final class IntegrityCheck extends TamperReport {
    static final String DECLARED_PACKAGE = "com.jalvivio.client.android.app";

    public static long lastCheck = -1L, lastCheckTime = -1L, loginCheckTime = -1L, settingsCheckTime = -1L;
    public static IntegrityResult cachedResult, cachedState, lastResult, loginResult, read, settingsResult;
    /** Slots of their own for callers whose check is of another kind or key than the shared slot. */
    public static long checkableExpandableAdapterCheckTime = -1L, foregroundServiceCheckTime = -1L, locationTrackingServiceCheckTime = -1L;
    public static IntegrityResult checkableExpandableAdapterResult, foregroundServiceResult, locationTrackingServiceResult;

    /** Files a report, for the callers that report under this name. */
    public IntegrityCheck(int actual, int expected, Enum<?> kind) {
        super(actual, expected, kind);
    }

    public static IntegrityResult check(Context context, int caller) {
        String actual = context.getPackageName();
        return new IntegrityResult(DECLARED_PACKAGE.hashCode(), actual.hashCode(), false, DECLARED_PACKAGE, actual);
    }

    /** The same check on the application's context, for callers that hold none. */
    public static IntegrityResult check(int caller) {
        String actual = MainApplication.getAppContext().getPackageName();
        return new IntegrityResult(DECLARED_PACKAGE.hashCode(), actual.hashCode(), true, DECLARED_PACKAGE, actual);
    }

    public static IntegrityResult compute(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult compute(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult run(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult run(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult runForLogin(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult runForSettings(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }

    public static IntegrityResult verify(Context context, int caller, int kind, CheckConfig seed) {
        return PasswordCache.check(context, caller, kind, seed);
    }

    public static IntegrityResult write(Context context, int caller) {
        return IntegrityCheck.check(context, caller);
    }
}

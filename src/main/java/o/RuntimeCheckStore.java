package o;

/** Cache slots of its callers' tamper checks; the checks are done by IntegrityCheck. */
public final class RuntimeCheckStore {
    public static long lastCheckTime = -1L;
    public static IntegrityResult lastResult;

    public static IntegrityResult check(int caller) {
        return IntegrityCheck.check(caller);
    }
}

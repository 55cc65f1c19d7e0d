package o;

final class CertificateRuleTask implements Runnable {
    public static final CertificateRuleTask INSTANCE;

    static {
        INSTANCE = new CertificateRuleTask();
    }

    @Override
    public final void run() {
        Throwable th;
        // The disabled check runs again inside the try, and any throwable goes to CrashGuard
        // instead of the caller.
        if (CrashGuard.isDisabled(this)) {
            return;
        }
        try {
            if (CrashGuard.isDisabled(this)) {
                return;
            }
            try {
                CertificateRules.apply();
                return;
            } catch (Throwable th2) {
                th = th2;
                CrashGuard.handle(th, this);
            }
        } catch (Throwable th3) {
            th = th3;
            CrashGuard.handle(th, this);
        }
    }
}

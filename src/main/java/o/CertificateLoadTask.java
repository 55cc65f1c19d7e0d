package o;

final class CertificateLoadTask implements Runnable {
    public static final CertificateLoadTask INSTANCE;

    static {
        INSTANCE = new CertificateLoadTask();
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
                CertificateLoader.load();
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

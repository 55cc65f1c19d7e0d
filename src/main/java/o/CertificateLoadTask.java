/*
 * A singleton Runnable that calls CertificateLoader.load() under CrashShieldHandler. It does
 * nothing while the handler flags this object as crashing. Any throwable from the load goes to
 * handleThrowable and does not reach the thread that runs it.
 */
package o;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

final class CertificateLoadTask implements Runnable {
    /**
     * The class has no fields, so one instance is created at class init and can be posted any
     * number of times.
     */
    public static final CertificateLoadTask INSTANCE;

    static {
        INSTANCE = new CertificateLoadTask();
    }

    @Override
    public final void run() {
        Throwable th;
        // The disabled check runs again inside the try, and any throwable goes to CrashShieldHandler
        // instead of the caller.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return;
            }
            try {
                CertificateLoader.load();
                return;
            } catch (Throwable th2) {
                th = th2;
                CrashShieldHandler.handleThrowable(th, this);
            }
        } catch (Throwable th3) {
            th = th3;
            CrashShieldHandler.handleThrowable(th, this);
        }
    }
}

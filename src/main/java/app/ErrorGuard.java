package app;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/** The Facebook SDK's crash shield: a class that has crashed is switched off, and its errors are handled there. */
final class ErrorGuard {
    private ErrorGuard() {
    }

    static boolean isDisabled(Object owner) {
        return CrashShieldHandler.isObjectCrashing(owner);
    }

    static void handleThrowable(Throwable throwable, Object owner) {
        CrashShieldHandler.handleThrowable(throwable, owner);
    }
}

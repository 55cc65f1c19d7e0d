package o;

/** Holds the external logger that the app registered, if any. */
final class LoggerRegistry {
    private static volatile ExternalLogger logger;

    private LoggerRegistry() {
    }

    static ExternalLogger get() {
        return logger;
    }

    static void set(ExternalLogger externalLogger) {
        logger = externalLogger;
    }
}

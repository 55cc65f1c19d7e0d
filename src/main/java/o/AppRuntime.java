package o;

import android.os.Bundle;

/** Measurement's runtime: whether it is enabled, its readiness, its log and the events it logs. */
class AppRuntime {
    /** Logs measurement events under their origin. */
    static final class EventLogger {
        private final LogComponent log;

        EventLogger(LogComponent log) {
            this.log = log;
        }

        void logEvent(String origin, String name, Bundle params) {
            log.verbose().log("Logging event (origin " + origin + ")", name + " " + params);
        }
    }

    private final LogComponent log = new LogComponent();
    private final EventLogger eventLogger = new EventLogger(log);
    private volatile boolean enabled = true;
    private volatile boolean ready;

    boolean isEnabled() {
        return enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Makes the runtime ready for work, once. */
    void ensureReady() {
        ready = true;
    }

    /** Fails unless the runtime was made ready. */
    void verifyState() {
        if (!ready) {
            throw new IllegalStateException("Unexpected call on client side");
        }
    }

    LogComponent getLog() {
        return log;
    }

    LogComponent getLogger() {
        return log;
    }

    EventLogger getEventLogger() {
        return eventLogger;
    }
}

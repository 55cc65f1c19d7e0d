package o;

/** The base of measurement's components: the parts of their {@link ComponentHost} that they use. */
class ComponentBase {
    /** Measurement's clock. */
    static final class TimeReader {
        long elapsedTime() {
            return android.os.SystemClock.elapsedRealtime();
        }

        long currentTime() {
            return java.lang.System.currentTimeMillis();
        }
    }

    private static final TimeReader CLOCK = new TimeReader();

    protected final ComponentHost host;
    final AppRuntime runtime = new AppRuntime();

    ComponentBase(ComponentHost host) {
        this.host = host;
    }

    TimeReader getClock() {
        return CLOCK;
    }

    SchedulerComponent getScheduler() {
        return host.scheduler();
    }

    /** Component work runs on the scheduler's worker thread only. */
    void checkThread() {
        if (!host.scheduler().isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    LogComponent getLogger() {
        return host.log();
    }

    ConfigComponent getConfig() {
        return host.config();
    }

    StorageComponent getPreferences() {
        return host.storage();
    }

    /** Whether the component has an initialization step of its own. */
    protected boolean needsInitialization() {
        return true;
    }
}

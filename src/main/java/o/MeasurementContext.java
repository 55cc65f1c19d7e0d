package o;

/** Measurement's context for the deferred deep link: its stored fetch state, its log and its fetcher. */
class MeasurementContext {
    /** Fetches the deferred deep link. */
    interface DeepLinkFetcher {
        void fetch();
    }

    private final StorageComponent prefs;
    private final LogComponent log;
    private final SchedulerComponent scheduler;
    final DeepLinkFetcher deepLinkFetcher;

    MeasurementContext(StorageComponent prefs, LogComponent log, SchedulerComponent scheduler, DeepLinkFetcher deepLinkFetcher) {
        this.prefs = prefs;
        this.log = log;
        this.scheduler = scheduler;
        this.deepLinkFetcher = deepLinkFetcher;
    }

    void checkOnWorkerThread() {
        if (!scheduler.isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    StorageComponent getPrefs() {
        return prefs;
    }

    LogComponent getLog() {
        return log;
    }
}

/*
 * Worker-thread task that fetches a deferred deep link a limited number of times. It keeps a done
 * flag and a retry count in preferences on the shared MeasurementContext across runs.
 */
package o;

final class DeferredDeepLinkRunnable implements Runnable {

    @Override
    public final void run() {
        MeasurementContext host = owner;
        host.checkOnWorkerThread();
        if (host.getPrefs().deepLinkRetrieved.get()) {
            host.getLog().debug().log("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        long attempts = host.getPrefs().deepLinkRetryCount.get();
        // The count is bumped before the limit check, so stored values 0 through 4 each trigger a
        // fetch, and the run that reads 5 marks the link as retrieved and stops.
        host.getPrefs().deepLinkRetryCount.set(attempts + 1L);
        // Give up for good once the retry limit is reached
        if (attempts >= 5L) {
            host.getLog().error().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            host.getPrefs().deepLinkRetrieved.set(true);
            return;
        } else {
            host.deepLinkFetcher.fetch();
            return;
        }
    }

    private final MeasurementContext owner;

    DeferredDeepLinkRunnable(MeasurementContext host) {
        owner = host;
    }
}

package o;

/** The app's configuration as last fetched, and when that was. */
final class AppConfiguration {
    private volatile long fetchedAt = -1L;

    void markFetched(long millis) {
        fetchedAt = millis;
    }

    /** Whether the configuration was fetched after the given time. */
    static Object access$2700(AppConfiguration configuration, Timestamp since) {
        return Boolean.valueOf(configuration.fetchedAt > since.millis);
    }
}

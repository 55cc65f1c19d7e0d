package o;

/**
 * A running load whose result RequestCache shares: one that may only be served from the cache
 * (remote) is kept apart from one that may load its source.
 */
class EngineJob<R> {
    private final boolean remote;

    EngineJob(boolean remote) {
        this.remote = remote;
    }

    boolean isRemote() {
        return remote;
    }
}

package app;

/** Does the tasks of a TaskHost over its resource store, once it is ready. */
class TaskWorker {
    private final ResourceStore store = new ResourceStore();
    private boolean ready;

    synchronized void ensureReady() {
        ready = true;
    }

    ResourceStore getStore() {
        if (!ready) {
            throw new IllegalStateException("Not initialized");
        }
        return store;
    }
}

/*
 * Runnable that first resolves its key through the owner, then readies the owner's worker and
 * passes it the resolved key together with the same data.
 */
package app;

final class CacheWarmupTask implements Runnable {
    private final RequestData database;
    private final TaskHost owner;
    private final RequestKey key;

    CacheWarmupTask(TaskHost owner, RequestKey key, RequestData database) {
        this.owner = owner;
        this.key = key;
        this.database = database;
    }

    @Override
    public final void run() {
        RequestKey result = owner.resolve(key, database);

        owner.worker.ensureReady();
        owner.worker.process(result, database);
    }
}

/*
 * Callable that readies the owner's worker, then returns the bytes that the worker's store loads
 * for the given key and name.
 */
package app;

import java.util.concurrent.Callable;

final class ResourceFetchTask implements Callable<byte[]> {
    private final TaskHost owner;
    private final String name;
    private final RequestKey key;

    ResourceFetchTask(TaskHost owner, RequestKey key, String name) {
        this.owner = owner;
        this.key = key;
        this.name = name;
    }

    @Override
    public final byte[] call() {
        owner.worker.ensureReady();
        return owner.worker.getStore().loadBytes(key, name);
    }
}

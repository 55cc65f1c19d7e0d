package app;

import java.util.HashMap;
import java.util.Map;

/**
 * The host that the queued tasks (CacheWarmupTask, ResourceFetchTask) run on: its worker keeps each
 * processed piece of data in memory under its key and name, and hands the bytes back.
 */
final class TaskHost {
    final Worker worker = new Worker();

    /** The key that data is stored under: the given one (nothing in the tree remaps keys). */
    RequestKey resolve(RequestKey key, RequestData data) {
        return key;
    }

    static final class Worker {
        private final Store store = new Store();
        private boolean ready;

        void ensureReady() {
            ready = true;
        }

        void process(RequestKey key, RequestData data) {
            if (!ready) {
                throw new IllegalStateException("worker not ready");
            }
            store.put(key, data);
        }

        Store getStore() {
            if (!ready) {
                throw new IllegalStateException("worker not ready");
            }
            return store;
        }
    }

    static final class Store {
        private final Map<RequestKey, Map<String, byte[]>> entries = new HashMap<>();

        synchronized void put(RequestKey key, RequestData data) {
            Map<String, byte[]> named = entries.get(key);
            if (named == null) {
                named = new HashMap<>();
                entries.put(key, named);
            }
            named.put(data.name, data.bytes);
        }

        synchronized byte[] loadBytes(RequestKey key, String name) {
            Map<String, byte[]> named = entries.get(key);
            return named == null ? null : named.get(name);
        }
    }
}

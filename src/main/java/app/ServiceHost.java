package app;

import java.util.HashMap;
import java.util.Map;

/**
 * The service that ConfigLoadCallable loads a stored config from: its core must be prepared before
 * its store is read; the store keeps configs in memory by key.
 */
final class ServiceHost {
    final Core core = new Core();

    static final class Core {
        private final Store store = new Store();
        private boolean prepared;

        void prepare() {
            prepared = true;
        }

        Store getStore() {
            if (!prepared) {
                throw new IllegalStateException("core not prepared");
            }
            return store;
        }
    }

    static final class Store {
        private final Map<String, java.lang.Object> values = new HashMap<>();

        synchronized void save(String key, java.lang.Object value) {
            values.put(key, value);
        }

        synchronized java.lang.Object load(String key) {
            return values.get(key);
        }
    }
}

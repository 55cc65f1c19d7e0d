package o;

import java.util.HashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

/**
 * The source that a lookup task (o.LoadTask) asks: a loader that is set up once, before its store answers, and whose
 * store keeps entries by name, key and scope.
 */
final class LoaderSource {
    final Engine loader;

    LoaderSource(Engine loader) {
        this.loader = loader;
    }

    static final class Engine {
        private final Store store = new Store();
        private boolean initialized;

        synchronized void ensureInitialized() {
            initialized = true;
        }

        synchronized Store getStore() {
            if (!initialized) {
                throw new IllegalStateException("The loader is not initialized");
            }
            return store;
        }
    }

    static final class Store {
        private final Map<String, List<Object>> entries = new HashMap<>();

        /** The entries kept under the name, key and scope, oldest first (none: an empty list). */
        synchronized List<Object> query(String name, String key, String scope) {
            List<Object> found = entries.get(name + '\0' + key + '\0' + scope);
            return found == null ? new ArrayList<>() : new ArrayList<>(found);
        }
    }
}

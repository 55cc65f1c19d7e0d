package app;

import java.util.HashMap;
import java.util.Map;

/** Keeps the bytes of named resources per request key. */
class ResourceStore {
    private final Map<String, byte[]> resources = new HashMap<>();

    synchronized byte[] loadBytes(RequestKey key, String name) {
        return resources.get(key.value + "/" + name);
    }
}

package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Local and remote entries live in separate maps, so one key can hold one of each.
 */
final class RequestCache {

    private final Map<CacheKey, CacheEntry<?>> localEntries = new HashMap<>();

    private final Map<CacheKey, CacheEntry<?>> remoteEntries = new HashMap<>();

    CacheEntry<?> get(CacheKey token, boolean remote) {
        return entriesFor(remote).get(token);
    }

    void write(CacheKey token, CacheEntry<?> entry) {
        entriesFor(entry.isRemote()).put(token, entry);
    }

    /**
     * Removes the mapping only if the token is still mapped to this entry.
     */
    void remove(CacheKey token, CacheEntry<?> entry) {
        final Map<CacheKey, CacheEntry<?>> entries = entriesFor(entry.isRemote());
        // If a newer entry has since taken the token, it is left in place.
        if (entry.equals(entries.get(token))) {
            entries.remove(token);
        }
    }

    private Map<CacheKey, CacheEntry<?>> entriesFor(boolean remote) {
        return remote ? remoteEntries : localEntries;
    }
}

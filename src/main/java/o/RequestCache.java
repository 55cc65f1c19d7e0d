package o;

import com.bumptech.glide.load.Key;

import java.util.HashMap;
import java.util.Map;

/**
 * Local and remote entries live in separate maps, so one key can hold one of each.
 */
final class RequestCache {

    private final Map<Key, CacheEntry<?>> localEntries = new HashMap<>();

    private final Map<Key, CacheEntry<?>> remoteEntries = new HashMap<>();

    CacheEntry<?> get(Key token, boolean remote) {
        return entriesFor(remote).get(token);
    }

    void write(Key token, CacheEntry<?> entry) {
        entriesFor(entry.isRemote()).put(token, entry);
    }

    /**
     * Removes the mapping only if the token is still mapped to this entry.
     */
    void remove(Key token, CacheEntry<?> entry) {
        final Map<Key, CacheEntry<?>> entries = entriesFor(entry.isRemote());
        // If a newer entry has since taken the token, it is left in place.
        if (entry.equals(entries.get(token))) {
            entries.remove(token);
        }
    }

    private Map<Key, CacheEntry<?>> entriesFor(boolean remote) {
        return remote ? remoteEntries : localEntries;
    }
}

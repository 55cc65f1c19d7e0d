/*
 * Keeps EngineJob entries by Key in two maps, one for remote jobs and one for local ones. On write
 * and remove the job's own isRemote flag picks the map, while get takes the flag from the caller,
 * so a lookup must pass the same flag the job reports.
 */
package o;

import com.bumptech.glide.load.Key;

import java.util.HashMap;
import java.util.Map;

final class RequestCache {

    private final Map<Key, EngineJob<?>> localEntries = new HashMap<>();

    private final Map<Key, EngineJob<?>> remoteEntries = new HashMap<>();

    EngineJob<?> get(Key token, boolean remote) {
        return entriesFor(remote).get(token);
    }

    void write(Key token, EngineJob<?> entry) {
        entriesFor(entry.isRemote()).put(token, entry);
    }

    /**
     * Removes the mapping only if the token is still mapped to this entry.
     */
    void remove(Key token, EngineJob<?> entry) {
        final Map<Key, EngineJob<?>> entries = entriesFor(entry.isRemote());
        // Checking the current mapping first keeps a later entry written under the same token from
        // being dropped when an earlier entry is removed.
        if (entry.equals(entries.get(token))) {
            entries.remove(token);
        }
    }

    private Map<Key, EngineJob<?>> entriesFor(boolean remote) {
        return remote ? remoteEntries : localEntries;
    }
}

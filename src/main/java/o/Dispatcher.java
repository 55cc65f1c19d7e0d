/*
 * Tracks event names. dispatch removes a name from the pending map, appends it to the dispatched
 * list and logs it under the FA tag. origin, timestamp and params only feed the log line.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Measurement's event dispatcher: the queue of keys still pending, and the events dispatched so far. */
class Dispatcher {
    final Map<String, Object> queue = new ConcurrentHashMap<>();
    private final List<String> dispatched = Collections.synchronizedList(new ArrayList<String>());

    void dispatch(String origin, String name, long timestamp, Bundle params, boolean foreground, boolean replace, boolean force, String action) {
        // A null name is dropped before either collection is touched; ConcurrentHashMap.remove
        // throws on a null key.
        if (name == null) {
            return;
        }
        queue.remove(name);
        // Duplicates are kept: dispatching the same name twice adds it twice.
        dispatched.add(name);
        Log.v("FA", "Dispatching event " + name + " (origin " + origin + ", time " + timestamp + ")" + (params == null ? "" : " " + params));
    }

    List<String> getDispatched() {
        // Returns a copy, so callers can change the list they get without affecting the stored
        // one.
        return new ArrayList<>(dispatched);
    }
}

// Stand-in for the analytics library's entry point (the library is not served): one instance per app,
// one tracker per tracking id, kept in memory.
package o;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class getPrefix {
    private static getPrefix instance;
    private final Map<String, untagSocket> trackers = new HashMap<>();

    public static synchronized getPrefix RemoteActionCompatParcelizer(Context context) {
        if (instance == null) {
            instance = new getPrefix();
        }
        return instance;
    }

    public synchronized untagSocket write(String trackingId) {
        untagSocket tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new untagSocket(trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }
}

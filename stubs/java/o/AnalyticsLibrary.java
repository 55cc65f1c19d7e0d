// Stand-in for the analytics library's entry point (the library is not served): one instance per app,
// one tracker per tracking id, kept in memory.
package o;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsLibrary {
    private static AnalyticsLibrary instance;
    private final Map<String, AnalyticsTracker> trackers = new HashMap<>();

    public static synchronized AnalyticsLibrary getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsLibrary();
        }
        return instance;
    }

    public synchronized AnalyticsTracker newTracker(String trackingId) {
        AnalyticsTracker tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new AnalyticsTracker(trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }
}

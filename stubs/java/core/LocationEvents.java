// Stand-in for the location SDK's event log (the SDK is not served): events wait here until the
// next report carries them.
package core;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

final class LocationEvents {
    private static final List<ReportEvent> pending = new ArrayList<>();

    static synchronized void record(Location location, String type, float value, Object extra) {
        if (location != null && type != null) {
            pending.add(new ReportEvent(type, location.getLatitude(), location.getLongitude(), location.getTime()));
        }
    }

    static synchronized List<ReportEvent> drain() {
        List<ReportEvent> events = new ArrayList<>(pending);
        pending.clear();
        return events;
    }
}

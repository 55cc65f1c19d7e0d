// Stand-in for the location SDK's report (the SDK is not served): what the service sends to the
// location back end, and how two reports compare (same fix, seconds and metres apart).
package core;

import android.location.Location;

import java.util.List;
import java.util.Map;

public class LocationReport {
    final String ownerId;
    final String trackingId;
    final String deviceInfo;
    final List<ReportEvent> events;
    final List<TrackedLocation> locations;
    final Extras extras;
    List<ActivitySample> activities;

    LocationReport(String ownerId, String trackingId, Object unused3, String deviceInfo, List<ReportEvent> events,
            Object unused6, Object unused7, Object unused8, Object unused9, Object unused10,
            List<TrackedLocation> locations, Object unused12, Map<String, String> extras, Object unused14) {
        this.ownerId = ownerId;
        this.trackingId = trackingId;
        this.deviceInfo = deviceInfo;
        this.events = events;
        this.locations = locations;
        this.extras = extras == null ? null : new Extras(extras);
    }

    static final class Extras {
        final Map<String, String> values;

        Extras(Map<String, String> values) {
            this.values = values;
        }
    }

    private TrackedLocation latest() {
        return locations == null || locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    boolean isSameAs(LocationReport other) {
        TrackedLocation a = latest();
        TrackedLocation b = other == null ? null : other.latest();
        return a != null && b != null && a.time == b.time && a.lat == b.lat && a.lng == b.lng;
    }

    /** Seconds from the other report's latest fix to this one's. */
    int timeSince(LocationReport other) {
        TrackedLocation a = latest();
        TrackedLocation b = other == null ? null : other.latest();
        return a == null || b == null ? Integer.MAX_VALUE : (int) ((a.time - b.time) / 1000L);
    }

    /** Metres between the two reports' latest fixes. */
    float distanceFrom(LocationReport other) {
        TrackedLocation a = latest();
        TrackedLocation b = other == null ? null : other.latest();
        if (a == null || b == null) {
            return Float.MAX_VALUE;
        }
        float[] result = new float[1];
        Location.distanceBetween(a.lat, a.lng, b.lat, b.lng, result);
        return result[0];
    }
}

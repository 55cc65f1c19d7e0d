// Stand-in for the location SDK's tracker (the SDK is not served): keeps the locations that arrive
// and the location request that the SDK's settings ask for, in memory.
package core;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class LocationTracker {
    private static final LocationTracker instance = new LocationTracker();
    private final List<TrackedLocation> tracked = new ArrayList<>();
    // The connected clients, each with the ids of what it asked for.
    final java.util.Map<ClientHandle, java.util.Set<String>> clients = new java.util.concurrent.ConcurrentHashMap<>();
    private Location current;
    boolean updating;
    int priority;
    long interval;
    long fastestInterval;
    float smallestDisplacement;

    public static LocationTracker getInstance() {
        return instance;
    }

    public synchronized void updateLocation(Location location) {
        if (location != null) {
            current = location;
            tracked.add(new TrackedLocation(location));
        }
    }

    /** A report of the latest location with the events recorded so far; null before any location. */
    public synchronized LocationReport getCurrentReport() {
        if (current == null) {
            return null;
        }
        List<TrackedLocation> locations = new ArrayList<>();
        locations.add(new TrackedLocation(current));
        SdkContext sdk = SdkContext.getInstance();
        return new LocationReport(sdk.getOwnerId(), TrackingSession.getInstance().getTrackingId(), null, sdk.getDeviceInfo(),
                LocationEvents.drain(), null, null, null, null, null, locations, null, null, null);
    }

    public synchronized List<TrackedLocation> getTrackedLocations() {
        return new ArrayList<>(tracked);
    }

    public synchronized void stopUpdates() {
        updating = false;
    }

    public synchronized void requestUpdates(int priority, long interval, long fastestInterval) {
        this.updating = true;
        this.priority = priority;
        this.interval = interval;
        this.fastestInterval = fastestInterval;
    }

    public synchronized void setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
    }
}

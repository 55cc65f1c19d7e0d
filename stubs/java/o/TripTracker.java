// Stand-in for the location SDK's outside classes that o.LocationTracker names (the SDK is not served): the trip
// tracker (the SDK's session: last location, current fence, state and the events it logs), the device, the fence set
// and its fences, the snapshot records, the geofence log, the tracking permission check, and the beacon ranging and
// region notifiers that AltBeacon calls.
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.startup.BootstrapNotifier;

public final class TripTracker {
    private static final TripTracker instance = new TripTracker();
    final List<String> events = new ArrayList<>();
    private Location lastLocation;
    private String currentFenceId;
    private TrackingState state = TrackingState.IDLE;
    private Object userInfo;
    private Object tripInfo;

    public static TripTracker getInstance() {
        return instance;
    }

    synchronized void logEvent(String name, Object detail1, Object detail2, Object detail3) {
        events.add(name);
    }

    synchronized void updateLocation(Location location) {
        lastLocation = location;
    }

    synchronized Location getLastLocation() {
        return lastLocation;
    }

    synchronized String getCurrentFenceId() {
        return currentFenceId;
    }

    synchronized void setState(TrackingState state) {
        this.state = state;
    }

    Object getUserInfo() {
        return userInfo;
    }

    Object getTripInfo() {
        return tripInfo;
    }
}

/** The device the location SDK reports from. */
final class SdkDevice {
    String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}

enum TrackingState { IDLE }

final class Permissions {
    /** Tracking needs the fine or the coarse location permission. */
    static boolean isTrackingAllowed() {
        Context context = SdkCore.getContext();
        return context != null && (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED);
    }
}

class Fence {
    final String id;
    final double latitude;
    final double longitude;
    final List<Object> beaconIds;

    Fence(String id, double latitude, double longitude, List<Object> beaconIds) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.beaconIds = beaconIds;
    }

    Location getLocation() {
        Location location = new Location("fence");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}

class FenceSet {
    final List<Fence> fences;
    final List<Fence> extraFences;

    FenceSet(List<Fence> fences, List<Fence> extraFences) {
        this.fences = fences;
        this.extraFences = extraFences;
    }
}

class FenceSummary {
    final String id;
    final Object detail;

    FenceSummary(String id, Object detail) {
        this.id = id;
        this.detail = detail;
    }
}

class LocationSnapshot {
    final Location location;

    LocationSnapshot(Location location) {
        this.location = location;
    }
}

class BeaconEvent {
    final String type;
    final Object[] ids = new Object[3];

    BeaconEvent(String type) {
        this.type = type;
    }
}

/** The report that the tracker builds: the user, the device, the trip, the fences, the locations and the beacons. */
class TrackingSnapshot {
    final Object userInfo, tripInfo;
    final String deviceInfo;
    final List<FenceSummary> fences;
    final List<LocationSnapshot> locations;
    final List<BeaconEvent> beacons;

    TrackingSnapshot(Object userInfo, String deviceInfo, Object unset3, Object tripInfo, List<FenceSummary> fences,
            Object unset6, Object unset7, Object unset8, Object unset9, Object unset10, List<LocationSnapshot> locations,
            Object unset12, List<BeaconEvent> beacons, Object unset14) {
        this.userInfo = userInfo;
        this.deviceInfo = deviceInfo;
        this.tripInfo = tripInfo;
        this.fences = fences;
        this.locations = locations;
        this.beacons = beacons;
    }
}

class FenceEvent {
    enum Type { ADDED }

    final Location location;
    final Type type;
    final float radius;
    final String fenceId;

    FenceEvent(Location location, Type type, float radius, String fenceId) {
        this.location = location;
        this.type = type;
        this.radius = radius;
        this.fenceId = fenceId;
    }
}

final class GeofenceLog {
    static final List<FenceEvent> events = new ArrayList<>();

    static synchronized void record(Location location, FenceEvent.Type type, float radius, String fenceId) {
        events.add(new FenceEvent(location, type, radius, fenceId));
    }
}

/** Runs on the main thread after a new fence set: the beacon regions follow the fences. */
class FenceUpdateTask implements Runnable {
    final LocationTracker tracker;
    final List<Fence> fences;

    FenceUpdateTask(LocationTracker tracker, List<Fence> fences) {
        this.tracker = tracker;
        this.fences = fences;
    }

    @Override
    public void run() {
        tracker.scheduleBleScan();
    }
}

/** Keeps the beacons last ranged in each region. */
class BeaconRangeHandler implements RangeNotifier {
    final LocationTracker tracker;

    BeaconRangeHandler(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
        if (beacons.isEmpty()) {
            tracker.regionBeacons.remove(region);
        } else {
            tracker.regionBeacons.put(region, new HashSet<>(beacons));
        }
    }
}

/** Ranges the beacons of a region while the device is inside it. */
class RegionEventHandler implements BootstrapNotifier {
    final LocationTracker tracker;
    final BeaconManager manager;

    RegionEventHandler(LocationTracker tracker, BeaconManager manager) {
        this.tracker = tracker;
        this.manager = manager;
    }

    @Override
    public Context getApplicationContext() {
        return SdkCore.getContext();
    }

    @Override
    public void didEnterRegion(Region region) {
        try {
            manager.startRangingBeaconsInRegion(region);
        } catch (RemoteException e) {
            e.toString();
        }
    }

    @Override
    public void didExitRegion(Region region) {
        try {
            manager.stopRangingBeaconsInRegion(region);
        } catch (RemoteException e) {
            e.toString();
        }
        tracker.regionBeacons.remove(region);
    }

    @Override
    public void didDetermineStateForRegion(int state, Region region) {
    }
}

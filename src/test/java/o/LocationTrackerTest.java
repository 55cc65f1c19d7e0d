/*
 * Drives the tracker in one test. After SDK init the snapshot is null, and a location result
 * broadcast to LocationUpdateReceiver produces a one-location snapshot that shares its Location
 * object with TripTracker. A fence set is then fed twice, before and after fine location is
 * granted.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationResult;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The location SDK's tracker: a fused location update becomes its snapshot; fences need Play services to connect. */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {
    @Test
    public void locationUpdateBecomesTheSnapshotAndFencesWaitForPlayServices() {
        Application app = RuntimeEnvironment.getApplication();
        SdkCore.init(app, "key");
        LocationTracker tracker = LocationTracker.getInstance();
        // No update has arrived yet, so buildSnapshot returns null rather than an empty snapshot.
        assertNull(tracker.buildSnapshot());

        Location location = new Location("fused");
        location.setLatitude(40.4168);
        location.setLongitude(-3.7038);
        // The receiver is named explicitly in the intent, and the result sits under the extra key
        // used for fused location results.
        app.sendBroadcast(new Intent(app, LocationUpdateReceiver.class).putExtra(
                "com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Collections.singletonList(location))));
        // The broadcast is delivered through the main looper, so idling it runs the receiver
        // before the snapshot is read.
        shadowOf(Looper.getMainLooper()).idle();

        TrackingSnapshot snapshot = tracker.buildSnapshot();
        assertEquals(1, snapshot.locations.size());
        assertEquals(40.4168, snapshot.locations.get(0).location.getLatitude(), 1e-9);
        // assertSame, not assertEquals: the very same Location object must reach both the snapshot
        // and TripTracker.
        assertSame(snapshot.locations.get(0).location, TripTracker.getInstance().getLastLocation());

        // Without the location permission nothing connects; with it, the missing Play services are logged.
        FenceSet fences = new FenceSet(Collections.singletonList(new Fence("42", 40.0, -3.0, null)), null);
        tracker.onFenceSetReady(fences);
        assertTrue(TripTracker.getInstance().events.isEmpty());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tracker.onFenceSetReady(fences);
        // The list holds exactly one event, so the first call added nothing and the second added
        // the failure once.
        assertEquals(Collections.singletonList("location_connection_failure"), TripTracker.getInstance().events);
    }
}

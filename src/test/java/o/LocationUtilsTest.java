/*
 * Builds tracked orders from optional latitudes and checks which one LocationUtils.closest picks
 * relative to a Location at latitude 0, longitude 0.
 */
package o;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.location.Location;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The nearest order to a location: orders without a location never win, and on a tie the earlier one stays. */
@RunWith(RobolectricTestRunner.class)
public class LocationUtilsTest {
    /**
     * A null latitude leaves the LocationInfo without a location; when one is set, its longitude
     * stays 0.
     */
    private static TrackedOrder orderAt(Double latitude) {
        LocationInfo info = new LocationInfo();
        if (latitude != null) {
            Location location = new Location("gps");
            location.setLatitude(latitude);
            info.setLocation(location);
        }
        return new TrackedOrder(info);
    }

    @Test
    public void nearestOrderWithALocationIsChosen() {
        Location here = new Location("gps");
        TrackedOrder far = orderAt(1.0);
        TrackedOrder near = orderAt(0.1);
        TrackedOrder tie = orderAt(0.1);
        // From 0,0 the far order is at latitude 1.0, while near and tie are both at 0.1. near
        // comes first in the list, so assertSame proves the earlier of two equal distances is
        // kept.
        assertSame(near, LocationUtils.closest(Arrays.asList(orderAt(null), far, near, tie, orderAt(null)), here));
        // A list holding only location-less orders yields null.
        assertNull(LocationUtils.closest(Collections.singletonList(orderAt(null)), here));
    }
}

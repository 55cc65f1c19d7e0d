// Stand-in for the location SDK's location sample (the SDK is not served).
package core;

import android.location.Location;

public class TrackedLocation {
    final double lat;
    final double lng;
    final float accuracy;
    final long time;

    TrackedLocation(Location location) {
        lat = location.getLatitude();
        lng = location.getLongitude();
        accuracy = location.getAccuracy();
        time = location.getTime();
    }
}

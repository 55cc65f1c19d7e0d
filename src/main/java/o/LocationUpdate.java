/*
 * Value holding, in final fields, one position fix (latitude, longitude, speed, accuracy) together
 * with a list of BeaconRegionSpec entries. It can be built from raw numbers or from an Android
 * Location. Its equals, hashCode and toString compare, hash and print all five fields.
 */
package o;

import android.location.Location;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdate {
    private final double latitude;
    private final double longitude;
    private final float speed;
    private final float accuracy;
    private final List<BeaconRegionSpec> beacons;

    /**
     * Rejects a null beacons list through the Kotlin null check; the numbers are stored as given,
     * with no range check on latitude or longitude.
     */
    public LocationUpdate(double latitude, double longitude, float speed, float accuracy, List<BeaconRegionSpec> beacons) {
        Intrinsics.checkNotNullParameter(beacons, "beacons");
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.accuracy = accuracy;
        this.beacons = beacons;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final float getSpeed() {
        return speed;
    }

    public final float getAccuracy() {
        return accuracy;
    }

    public final List<BeaconRegionSpec> getBeacons() {
        return beacons;
    }

    /**
     * Pulls the four numbers from the Location and delegates to the main constructor; speed and
     * accuracy stay floats, as Location returns them.
     */
    public LocationUpdate(Location location, List<BeaconRegionSpec> beacons) {
        this(location.getLatitude(), location.getLongitude(), location.getSpeed(), location.getAccuracy(), beacons);
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(beacons, "beacons");
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this != o) {
            if (o instanceof LocationUpdate) {
                LocationUpdate other = (LocationUpdate) o;
                // Unlike ==, Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as
                // different from -0.0; the beacon lists are compared with a null-safe equals.
                if (java.lang.Double.compare(this.latitude, other.latitude) == 0 && java.lang.Double.compare(this.longitude, other.longitude) == 0 && java.lang.Float.compare(this.speed, other.speed) == 0 && java.lang.Float.compare(this.accuracy, other.accuracy) == 0 && Intrinsics.areEqual(this.beacons, other.beacons)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int latitudeHash = java.lang.Double.hashCode(this.latitude);
        int longitudeHash = java.lang.Double.hashCode(this.longitude);
        int speedHash = java.lang.Float.hashCode(this.speed);
        int accuracyHash = java.lang.Float.hashCode(this.accuracy);
        List<BeaconRegionSpec> list = this.beacons;
        // Uses the usual 31-based fold. If latitude's hash were 1 and every other part 0, the
        // result would be 1*31*31*31*31 = 923521.
        return (((latitudeHash * 31 + longitudeHash) * 31 + speedHash) * 31 + accuracyHash) * 31 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label reads LocationWithBeaconUpdate rather than the class name, so log
        // searches must use that text.
        return "LocationWithBeaconUpdate(latitude=" + this.latitude + ", longitude=" + this.longitude + ", speed=" + this.speed + ", accuracy=" + this.accuracy + ", beacons=" + this.beacons + ")";
    }

}

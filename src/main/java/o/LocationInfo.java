/*
 * Mutable holder pairing an Android Location with a provider string; both start null and are set
 * independently.
 */
package o;

import android.location.Location;

public class LocationInfo {
    private String provider;
    private Location location;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location1) {
        location = location1;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider1) {
        provider = provider1;
    }
}

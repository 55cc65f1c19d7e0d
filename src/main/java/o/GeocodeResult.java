package o;

import android.location.Location;

/**
 * What GeocodeParser reads from a geocoding reply: its status and the location found.
 */
public class GeocodeResult {
    private String status;
    private Location location;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}

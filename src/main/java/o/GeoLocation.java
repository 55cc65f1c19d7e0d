/*
 * Serializable holder of a latitude and longitude pair with value equality and a matching hash.
 */
package o;

import java.io.Serializable;

public class GeoLocation implements Serializable {
    private static final long serialVersionUID = 6353721071298376949L;
    private double latitude;
    private double longitude;

    /**
     * Leaves both coordinates at 0.0; the class has no setters.
     */
    GeoLocation() {
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoLocation)) {
            return false;
        }
        GeoLocation that = (GeoLocation) o;
        if (java.lang.Double.compare(that.getLatitude(), this.latitude) != 0) {
            return false;
        }
        if (java.lang.Double.compare(that.getLongitude(), this.longitude) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long temp = java.lang.Double.doubleToLongBits(this.latitude);
        int result = (int) ((temp >>> 32) ^ temp);
        temp = java.lang.Double.doubleToLongBits(this.longitude);
        return (result * 31) + ((int) ((temp >>> 32) ^ temp));
    }

    @Override
    public String toString() {
        return "GeoLocation{latitude=" + this.latitude + ", longitude=" + this.longitude + '}';
    }
}

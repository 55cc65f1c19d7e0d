package o;

/** A point as latitude and longitude; either may be null when the JSON lacks it. */
public class Coordinates {
    private java.lang.Double latitude;
    private java.lang.Double longitude;

    public java.lang.Double getLatitude() {
        return latitude;
    }

    public void setLatitude(java.lang.Double latitude) {
        this.latitude = latitude;
    }

    public java.lang.Double getLongitude() {
        return longitude;
    }

    public void setLongitude(java.lang.Double longitude) {
        this.longitude = longitude;
    }
}

package app;

import java.io.Serializable;

/**
 * Where a store visit was noticed, as sent with the visit report.
 */
public class GeoPoint implements Serializable {
    private static final long serialVersionUID = 1L;

    private double latitude;
    private Double longitude;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}

/*
 * Holds one store region as read from a regions manifest, keeping its type, radius, store code and
 * centre coordinates.
 */
package o;

/** A store's region: its type, radius and centre. */
public class GeoRegion {
    private String regionType;
    /**
     * The radius is a boxed Long, so it is null when never set and has to be checked before
     * unboxing.
     */
    private Long radius;
    /**
     * Ties the region to its store by code.
     */
    private String storeCode;
    private Coordinates coordinates;

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public Long getRadius() {
        return radius;
    }

    public void setRadius(Long radius) {
        this.radius = radius;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }
}

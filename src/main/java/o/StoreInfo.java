/*
 * Serializable store record, so it can travel as an Intent extra; StoreInfoActivity reads it from
 * "store". Setters fill it, and only the name, id, coordinates and group code can be read back.
 */
package o;

import java.io.Serializable;

/** A store as the store list gives it: name, code, address, hours, position and distance. */
public class StoreInfo implements Serializable {
    private String name;
    private String code;
    private Address address;
    private String hoursOfOperation;
    /**
     * Latitude and longitude are Numbers, so integer or decimal values both fit. Either can be
     * null, and showStoreOnMap checks both before placing a marker.
     */
    private Number latitude;
    private Number longitude;
    private Number distance;
    private Boolean payByMobileActive;
    private String externalStoreNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The id is the code field; no separate getter for the code exists.
     */
    public String getId() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setHoursOfOperation(String hoursOfOperation) {
        this.hoursOfOperation = hoursOfOperation;
    }

    public Number getLatitude() {
        return latitude;
    }

    public Number getLongitude() {
        return longitude;
    }

    public void setLatitude(Number latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Number longitude) {
        this.longitude = longitude;
    }

    public void setDistance(Number distance) {
        this.distance = distance;
    }

    public void setPayByMobileActive(Boolean payByMobileActive) {
        this.payByMobileActive = payByMobileActive;
    }

    public void setExternalStoreNumber(String externalStoreNumber) {
        this.externalStoreNumber = externalStoreNumber;
    }

    /** The store's group code, which check-ins are kept under (StoreActionClickListener). */
    private String groupCode;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}

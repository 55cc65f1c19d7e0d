/*
 * Serializable postal address with contact extras: company, phone, delivery instructions, landmark
 * and location, plus a primary flag. The street, zip code and state getters turn null or empty
 * into "", while the other getters return whatever was stored, null included. The label is written
 * by setLabel and read back through getAddressType. The special instructions are written by
 * setSpecialInc and read back through getInstructions.
 */
package o;

import java.io.Serializable;

public class AddressRecord implements Serializable {
    private String id;
    private String company;


    /**
     * These fields are package-private, so other classes in package o can read or write them
     * directly and skip the getters' empty-string handling.
     */
    String label;
    String unit;
    String name;
    String line2;
    String street;
    String zipCode;
    String state;
    String country;
    String city;
    private boolean primary;

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String str) {
        this.unit = str;
    }

    public String getStreet() {
        // Null and "" both come back as "", so callers can join address parts without a null
        // check; country, city, name, unit and line2 have no such guard.
        return (this.street == null || this.street.length() <= 0) ? "" : this.street;
    }

    public void setStreet(String str) {
        this.street = str;
    }

    public String getZipCode() {
        return (this.zipCode == null || this.zipCode.length() <= 0) ? "" : this.zipCode;
    }

    public void setZipCode(String str) {
        this.zipCode = str;
    }

    public String getState() {
        return (this.state == null || this.state.length() <= 0) ? "" : this.state;
    }

    public void setState(String str) {
        this.state = str;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String str) {
        this.country = str;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public void setCity(String str) {
        this.city = str;
    }

    public boolean isPrimary() {
        return this.primary;
    }

    public void setPrimary(boolean z) {
        this.primary = z;
    }

    private String specialInc;
    private String phone;

    public void setSpecialInc(String specialInc) {
        this.specialInc = specialInc;
    }

    /**
     * Returns the value stored by setSpecialInc; no other method writes it.
     */
    public String getInstructions() {
        return specialInc;
    }

    public String getCity() {
        return city;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Nothing in this class assigns area, so getArea returns null unless serialization has
     * restored a value.
     */
    private String area;
    private String landmark;
    private String location;

    public String getId() {
        return id;
    }

    /** The address type ("Home", "Work"...) is the record's label. */
    public String getAddressType() {
        return label;
    }

    public String getArea() {
        return area;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}

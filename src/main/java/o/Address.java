/*
 * Holds one address together with a catering order's hand-out details in a Serializable bean of
 * plain strings and numbers. Every member only stores or returns a field, with no checks or
 * conversions. Three groups of fields sit side by side: a structured address (street, apartment,
 * locality, region, district, province), a mailing-style address (address1, address2, city,
 * stateProvince, postalCode, country, phone), and the catering form fields. Two accessor pairs
 * share storage with other setters: getState/setState use stateProvince, and getZip/setZip use
 * postalCode.
 */
package o;

import java.io.Serializable;

public class Address implements Serializable {
    /**
     * Instances written by Java serialization read back only while this number matches, so
     * changing it makes earlier saved streams unreadable.
     */
    private static final long serialVersionUID = -5546834380695983950L;

    /**
     * sequence and updatedAt are primitive longs, so they read 0 until set.
     */
    private long sequence;
    private long updatedAt;
    private String street;
    private String apartment;
    private String locality;
    private String region;
    private String district;
    private String province;
    /**
     * Boxed, so active stays null until setActive is called, and unboxing it straight into a
     * boolean would then throw NullPointerException.
     */
    private Boolean active;

    public Address() {
        // Empty Constructor
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLocality() {
        return locality;
    }

    public String getRegion() {
        return region;
    }

    /**
     * This group is stored apart from street and locality. getStreet returns street, not address1,
     * so a value given to setAddress1 never comes back through getStreet.
     */
    private String address1;
    private String address2;
    private String city;
    /**
     * Written by both setStateProvince and setState and read by getState, so whichever setter runs
     * last wins.
     */
    private String stateProvince;
    /**
     * Written by both setPostalCode and setZip and read by getZip; for example, setPostalCode("A")
     * then setZip("B") leaves getZip returning "B".
     */
    private String postalCode;
    private String country;
    private String phone;

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    // The catering form's details: guests, when and how the order is handed out, and for which store.
    private String guests;
    /**
     * Dates and times are kept as raw strings with no parsing or format check here, so any text,
     * including an empty string or null, is accepted.
     */
    private String pickupDate;
    private String pickupTime;
    private String deliveryDate;
    private String deliveryTime;
    private String distributionType;
    private String categoryId;
    private String storeId;

    public String getGuests() {
        return guests;
    }

    public void setGuests(String guests) {
        this.guests = guests;
    }

    public String getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    /**
     * Reads the same stateProvince field that setStateProvince writes.
     */
    public String getState() {
        return stateProvince;
    }

    public void setState(String state) {
        this.stateProvince = state;
    }

    /**
     * Reads the same postalCode field that setPostalCode writes.
     */
    public String getZip() {
        return postalCode;
    }

    public void setZip(String zip) {
        this.postalCode = zip;
    }
}

/*
 * A billing address held in private fields. Street and state are second names for address1 and
 * stateProvince, so either getter returns the same value. Example: after setStreet("1 Main"),
 * getAddress1 also returns "1 Main".
 */
package o;

public class BillingAddress {
    private String address1;
    private String address2;
    private String stateProvince;
    private String country;
    private String city;
    private String postalCode;
    /**
     * No setter writes phone, and address2 has none either; this class alone never gives them a
     * value.
     */
    private String phone;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getStateProvince() {
        return stateProvince;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPhone() {
        return phone;
    }

    /** The street line, sent as both "address1" and "street". */
    public String getStreet() {
        return address1;
    }

    /**
     * Writes address1, the same field that getAddress1 and getStreet read.
     */
    public void setStreet(String street) {
        this.address1 = street;
    }

    /** The state code, sent as "stateProvince". */
    public String getState() {
        return stateProvince;
    }

    /**
     * Writes stateProvince, the field that getStateProvince also reads.
     */
    public void setState(String state) {
        this.stateProvince = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}

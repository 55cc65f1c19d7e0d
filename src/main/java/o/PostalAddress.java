/*
 * A plain getter and setter bean for one address. Each field starts null and holds exactly what
 * its setter was given, with no trimming or format checks on the postal code or country.
 */
package o;

/** A postal address: street, city, state or province, postal code and country. */
public class PostalAddress {
    private String street;
    private String city;
    /**
     * Holds either a state or a province in the one field; nothing here tells them apart.
     */
    private String stateProvince;
    private String postalCode;
    private String country;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStateProvince() {
        return stateProvince;
    }

    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}

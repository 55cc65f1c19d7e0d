/*
 * A read-only holder of a sender's billing details. Gson fills the private fields directly by
 * name, so a field's name must match its JSON key, and renaming one stops it from being read.
 */
package o;

/** The billing contact of an order summary (the "billingInfo" extra, read with Gson). */
public class BillingInfo {
    private String senderName;
    private String email;
    private String streetAddress;
    private String city;
    private String state;
    private String zipCode;
    private String country;
    /**
     * Held apart from country, so a display name and an ISO code can both be carried.
     */
    private String countryIso;
    private String phoneNumber;

    public String getSenderName() {
        return senderName;
    }

    public String getEmail() {
        return email;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}

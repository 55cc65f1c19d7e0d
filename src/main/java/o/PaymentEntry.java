/*
 * Exposes a payment card, its expiry, a billing address and a token through getters alone. No
 * method assigns a field, so each getter returns what the field holds if it was filled outside
 * these methods, and otherwise null, or 0 for the month.
 */
package o;

/** The card and billing address that pay for the e-gift cards. */
public class PaymentEntry {
    private String cardType;
    private String cardNumber;
    /**
     * The month is an int that reads 0 until set, while the year is held as text.
     */
    private int expiryMonth;
    private String expiryYear;
    private String address;
    private String city;
    private String state;
    private String country;
    private String zipCode;
    private String token;

    public String getCardType() {
        return cardType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getToken() {
        return token;
    }
}

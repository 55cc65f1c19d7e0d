/*
 * A Serializable set of setters for the fields a gateway token request carries: the gateway and
 * payment type, the holder's names, the card number with its verification code, the expiry, the
 * postal code and a session id. Each field starts null and is only written here.
 */
package o;

import java.io.Serializable;

/** The card details that the payment gateway turns into a token. */
public class CardTokenRequest implements Serializable {
    private String gateway;
    private String paymentType;
    private String firstName;
    private String lastName;
    private String cardNumber;
    /**
     * Both verificationValue and cvv exist and are set separately, so filling one leaves the other
     * null.
     */
    private String verificationValue;
    /**
     * Month and year are Strings, unlike the Long expiry in CardDetails, so any padding such as
     * "05" is kept exactly as the caller wrote it.
     */
    private String month;
    private String year;
    private String fullName;
    private String sessionId;
    private String postalCode;
    private String cvv;

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setVerificationValue(String verificationValue) {
        this.verificationValue = verificationValue;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
}

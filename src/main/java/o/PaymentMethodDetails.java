/*
 * Carries the card type, number and expiry as strings set without checks; unlike PaymentMethod's
 * int fields, the expiry month and year stay text here.
 */
package o;

/** The paying card of an e-gift payment request. */
public class PaymentMethodDetails {
    private String cardType;
    private String cardNumber;
    private String expiryMonth;
    private String expiryYear;

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }
}

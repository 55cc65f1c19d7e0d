/*
 * A write-only set of card fields that a caller fills through setters before handing it to
 * CardApi.submitCard. The class exposes no getters, and every field starts null.
 */
package o;

/** The card fields of an add or update request. */
public class CardDetails {
    private String cardholderName;
    private String number;
    private String cvv;
    /**
     * Expiry month and year are boxed Longs, so a field that was never set stays null rather than
     * zero.
     */
    private Long expiryMonth;
    private Long expiryYear;
    private String deviceData;

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setExpiryMonth(Long expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(Long expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setDeviceData(String deviceData) {
        this.deviceData = deviceData;
    }
}

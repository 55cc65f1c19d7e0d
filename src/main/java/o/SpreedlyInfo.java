/*
 * A set-only holder of an e-gift payment's card token details; its five fields have setters but no
 * getters in this class.
 */
package o;

/** The card token of an e-gift payment request. */
public class SpreedlyInfo {
    private String type;
    private String token;
    private String cardNumber;
    /**
     * Stays false until setRetained is called.
     */
    private boolean retained;
    private String paymentMethodType;

    public void setType(String type) {
        this.type = type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setRetained(boolean retained) {
        this.retained = retained;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }
}

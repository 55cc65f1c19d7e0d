/*
 * Gathers an e-gift payment as a bean filled through setters: the paying card details, billing
 * address, tokenization flag, gateway info, total, stored method id and product list. No setter
 * validates its input.
 */
package o;

/** The e-gift payment request: card, billing address, token, total and one product a card. */
public class PaymentRequest {
    private String type;
    private PaymentMethodDetails paymentMethod;
    private BillingAddress billingAddress;
    private boolean tokenized;
    private SpreedlyInfo spreedlyInfo;
    /**
     * The boxed Double and Integer fields stay null when unset, unlike tokenized, which defaults
     * to false.
     */
    private Double total;
    private Integer paymentMethodId;
    /**
     * setItems keeps the caller's list reference, so later changes to that list show up in this
     * request.
     */
    private java.util.List<ProductItem> items;

    public void setType(String type) {
        this.type = type;
    }

    public void setPaymentMethod(PaymentMethodDetails paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setTokenized(boolean tokenized) {
        this.tokenized = tokenized;
    }

    public void setSpreedlyInfo(SpreedlyInfo spreedlyInfo) {
        this.spreedlyInfo = spreedlyInfo;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setPaymentMethodId(Integer paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setItems(java.util.List<ProductItem> items) {
        this.items = items;
    }
}

package app;

public class PaymentMethodHolder {

    /**
     * The JSON key stays payment_method even if this field is renamed.
     */
    @JsonExposed
    @JsonName(value = "payment_method")
    private PaymentMethod paymentMethod;

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public String toString() {
        // Builds a new JSON string on every call.
        return new JsonConverter().toJson(this);
    }
}

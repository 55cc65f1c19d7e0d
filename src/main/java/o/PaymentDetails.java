package o;

public class PaymentDetails {

    @JsonName(value = "credit_card")
    @Exposed
    private CreditCard creditCard;

    @JsonName(value = "email")
    @Exposed
    private String email;

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
    @JsonName(value = "metadata")
    @Exposed
    private PaymentMetadata metadata;

    public void setMetadata(PaymentMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Builds a new JsonConverter on every call and returns its JSON for this object, so the output
     * follows the field annotations.
     */
    @Override
    public String toString() {
        JsonConverter gson = new JsonConverter();
        return gson.toJson(this);
    }
}

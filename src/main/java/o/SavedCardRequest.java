package o;

/**
 * toString serializes to JSON under the key names given in the annotations.
 */
public class SavedCardRequest {
    @SerializedKey(name="tokenType")
    @Exposed
    private String tokenType;
    @SerializedKey(name="nickname")
    @Exposed
    private String nickname;
    @SerializedKey(name="paymentMethodType")
    @Exposed
    private String paymentMethodType;
    @SerializedKey(name="token")
    @Exposed
    private String token;
    @SerializedKey(name="saveCard")
    @Exposed
    private Boolean saveCard;

    /**
     * Sets paymentMethodType; the parameter name does not refer to the tokenType field.
     */
    public void setPaymentMethodType(String tokenType) {
        this.paymentMethodType = tokenType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSaveCard(Boolean isSave) {
        this.saveCard = isSave;
    }

    public void setTokenType(String token) {
        this.tokenType = token;
    }

    @Override
    public String toString() {
        return new JsonConverter().toJson(this);
    }
}

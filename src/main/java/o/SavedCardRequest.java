package o;

import com.google.gson.annotations.Expose;
import com.google.gson.Gson;

/**
 * toString serializes to JSON under the key names given in the annotations.
 */
public class SavedCardRequest {
    @SerializedKey(name="tokenType")
    @Expose
    private String tokenType;
    @SerializedKey(name="nickname")
    @Expose
    private String nickname;
    @SerializedKey(name="paymentMethodType")
    @Expose
    private String paymentMethodType;
    @SerializedKey(name="token")
    @Expose
    private String token;
    @SerializedKey(name="saveCard")
    @Expose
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
        return new Gson().toJson(this);
    }
}

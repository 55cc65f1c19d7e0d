/*
 * Request body holding five card fields, filled through setters and written as JSON by toString
 * under their SerializedName keys.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

public class SavedCardRequest {
    @SerializedName("tokenType")
    @Expose
    private String tokenType;
    @SerializedName("nickname")
    @Expose
    private String nickname;
    @SerializedName("paymentMethodType")
    @Expose
    private String paymentMethodType;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("saveCard")
    @Expose
    private Boolean saveCard;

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
        // A default Gson instance leaves out null fields and ignores @Expose, so every field that
        // has been set is written.
        return new Gson().toJson(this);
    }
}

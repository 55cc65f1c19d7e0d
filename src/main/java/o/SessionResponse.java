/*
 * Session data parsed by Gson: an ApiError, the loyalty card number, merchant ID, token, a numeric
 * session ID and a BarcodeCard to display. Setters let code build or adjust a response as well as
 * read one.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionResponse {
    @SerializedName("Error")
    @Expose
    private ApiError error;

    /**
     * Loyalty card number and merchant ID are write-only here: they have setters but no getters.
     */
    @SerializedName("LoyaltyCardNumber")
    @Expose
    private String loyaltyCardNumber;

    @SerializedName("MerchantID")
    @Expose
    private String merchantId;

    @SerializedName("Token")
    @Expose
    private String token;

    /**
     * Because this is a primitive long, it defaults to 0 when the JSON omits "SessionID", so
     * callers cannot tell a missing ID from a real 0.
     */
    @SerializedName("SessionID")
    @Expose
    private long sessionId;

    /**
     * Parsed as a nested BarcodeCard, which carries its own "Token" value separate from the token
     * field above.
     */
    @SerializedName("DisplayCard")
    @Expose
    private BarcodeCard displayCard;

    /**
     *
     * @return
     * The error
     */
    public ApiError getError() {
        return error;
    }

    /**
     *
     * @param error
     * The error
     */
    public void setError(ApiError error) {
        this.error = error;
    }

    public void setLoyaltyCardNumber(String loyaltyCardNumber) {
        this.loyaltyCardNumber = loyaltyCardNumber;
    }

    /**
     *
     * @param merchantId
     * The MerchantID
     */
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    /**
     *
     * @return
     * The token
     */
    public String getToken() {
        return token;
    }

    /**
     *
     * @param token
     * The token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     *
     * @return
     * The displayCard
     */
    public BarcodeCard getDisplayCard() {
        return displayCard;
    }

    /**
     *
     * @param displayCard
     * The DisplayCard
     */
    public void setDisplayCard(BarcodeCard displayCard) {
        this.displayCard = displayCard;
    }
}

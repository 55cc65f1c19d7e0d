/*
 * Gson model for subscription data. subscription, setToken and defaultUsages map to the JSON keys
 * "Subscription", "settoken" and "defaultUsages".
 */
package o;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class SubscriptionInfo {
    String token;
    String username;
    @SerializedName("Subscription")
    @Expose
    private String subscription;
    @SerializedName("settoken")
    @Expose
    private String setToken;
    @SerializedName("defaultUsages")
    @Expose
    private List<String> defaultUsages = null;

    public String getToken() {
        return token;
    }

    /**
     * Writes the unannotated token field, not the serialized setToken field, which setSetToken
     * writes.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public String getSetToken() {
        return setToken;
    }

    public void setSetToken(String setToken) {
        this.setToken = setToken;
    }
}

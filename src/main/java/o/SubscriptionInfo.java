package o;

import java.util.List;

/**
 * Only the annotated fields carry JSON names; token and username are plain fields filled through
 * their setters.
 */
public class SubscriptionInfo {
    String token;
    String username;
    /**
     * The JSON keys differ in case from the field names, so renaming a field leaves its key
     * unchanged.
     */
    @JsonName(name = "Subscription")
    @JsonExposed
    private String subscription;
    @JsonName(name = "settoken")
    @JsonExposed
    private String setToken;
    @JsonName(name = "defaultUsages")
    @JsonExposed
    private List<String> defaultUsages = null;

    public String getToken() {
        return token;
    }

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

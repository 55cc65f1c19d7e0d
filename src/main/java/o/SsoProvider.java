package o;

/** A single sign-on provider: the client id and secret the app signs in with, and its login page. */
public class SsoProvider {
    private final String clientId, clientSecret, loginUrl;

    public SsoProvider(String clientId, String clientSecret, String loginUrl) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.loginUrl = loginUrl;
    }

    public String getClientId() { return clientId; }
    public String getClientSecret() { return clientSecret; }
    public String getLoginUrl() { return loginUrl; }
}

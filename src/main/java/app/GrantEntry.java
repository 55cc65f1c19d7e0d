package app;

/**
 * An OAuth client the sign-in asks an authorization grant for: its id and secret, the grant URL
 * and the URL used when that one is empty.
 */
public class GrantEntry {
    private final String clientId;
    private final String clientSecret;
    private final String url;
    private final String defaultUrl;

    public GrantEntry(String clientId, String clientSecret, String url, String defaultUrl) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.url = url;
        this.defaultUrl = defaultUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getUrl() {
        return url;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }
}

package o;

import org.json.JSONObject;

/**
 * The OAuth settings the ordering screens read from a field of a hidden class: the client id, the
 * tokens (refresh token and scope) that a token response updates, the base URL and endpoints.
 */
public interface OAuthConfig {
    String getClientId();

    Tokens getTokens();

    void update(JSONObject response);

    String getBaseUrl();

    Endpoints getEndpoints();

    interface Tokens {
        String getRefreshToken();

        String getScope();
    }

    interface Endpoints {
        String getAuthorizationUrl();

        String getRefreshAuthorizationTokenPostfix();
    }
}

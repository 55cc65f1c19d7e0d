package app;

/**
 * A grant under way: the client it is for, its state and the URL it loads.
 */
public class GrantRecord {
    final String clientId;
    final String clientSecret;
    GrantState state;
    String url;
    android.os.Bundle extras;

    GrantRecord(String clientId, String clientSecret, String url, GrantState state) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.url = url;
        this.state = state;
    }
}

/*
 * Supplies one request header carrying the token given at construction; getHeaders builds a new
 * map on each call, so callers may change it freely.
 */
package app;

import java.util.HashMap;
import o.HeaderProvider;
import java.util.Map;

public class UsageTokenHeaders implements HeaderProvider {
    private String usageToken;

    public UsageTokenHeaders(String usageToken) {
        this.usageToken = usageToken;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Elvetro-Usage-Token", this.usageToken);
        return headers;
    }
}

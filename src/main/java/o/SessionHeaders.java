/*
 * Builds a new header map on each call, putting the session id under the cs-api-session header,
 * even when that id is null.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class SessionHeaders implements HeaderProvider {

    private String sessionId;

    public SessionHeaders(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public Map<String, String> getHeaders() {
        final Map<String, String> headers = new HashMap<>();
        headers.put("cs-api-session", sessionId);
        return headers;
    }
}

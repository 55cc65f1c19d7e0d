/*
 * Receives a request's outcome: URL, status, any error, response body and headers.
 */
package o;

import java.util.List;
import java.util.Map;

interface RequestResultListener {

    void onRequestResult(String url, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}

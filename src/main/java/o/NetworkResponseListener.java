package o;

import java.util.List;
import java.util.Map;

/** Told how a measurement network request ended. */
interface NetworkResponseListener {
    void onResponse(String source, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}

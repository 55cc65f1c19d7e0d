package o;

import java.util.List;
import java.util.Map;

/** Told the outcome of an upload request: its name, HTTP status, error, body and headers (ResponseErrorForwarder). */
interface UploadResponseListener {
    void onResponse(String name, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}

package o;

import java.util.List;
import java.util.Map;

/** Handles the responses of the uploads it sends (ResponseErrorForwarder passes them on). */
interface UploadService {
    void handleResponse(String name, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}

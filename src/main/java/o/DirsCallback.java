/*
 * Forwards each network response's status, error and body to its UploadManager, tagged with the
 * name fixed at construction; the source and headers are dropped.
 */
package o;

import java.util.List;
import java.util.Map;

final class DirsCallback implements NetworkResponseListener {
    private final UploadManager dirs;
    private final String name;

    DirsCallback(UploadManager dirs, String name) {
        this.dirs = dirs;
        this.name = name;
    }

    @Override
    public final void onResponse(String source, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.dirs.handleResponse(status, error, body, this.name);
    }
}

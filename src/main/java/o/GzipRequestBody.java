/*
 * Holds a keyed in-memory body for a report: getStream exposes the raw bytes, while toPayload
 * gzips them into a Report.Files.Entry named by the key. A null or empty body makes both return
 * null, and so does a failed compression in toPayload.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

class GzipRequestBody implements ReportFile {
    private final String contentType;
    private final byte[] body;
    private final String key;

    GzipRequestBody(final String key, final String contentType, final byte[] body) {
        this.key = key;
        this.contentType = contentType;
        this.body = body;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public InputStream getStream() {
        return isEmpty() ? null :
                new ByteArrayInputStream(body);
    }

    @Override
    public Report.Files.Entry toPayload() throws Exception {
        final byte[] gzippedBody = gzip();

        // Null here covers both an empty body and an IOException swallowed inside gzip.
        return gzippedBody == null ? null :
                Report.Files.Entry.builder()
                        .setContents(gzippedBody)
                        .setName(key)
                        .build();
    }

    private boolean isEmpty() {
        return body == null || body.length == 0;
    }

    private byte[] gzip() throws Exception {
        byte[] bytes = null;
        try {
            if (!isEmpty()) {
                try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                    try (GZIPOutputStream gout = new GZIPOutputStream(out)) {
                        gout.write(body);
                        // finish writes the gzip trailer into out, so toByteArray must follow it
                        // to get a complete stream.
                        gout.finish();
                        bytes = out.toByteArray();
                    }
                }
            }
        } catch (IOException e) {
            // Only IOException is mapped to null; any other exception propagates to the caller of
            // toPayload.
            bytes = null;
        }

        return bytes;
    }
}

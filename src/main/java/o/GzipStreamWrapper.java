/*
 * Decompresses a gzip stream but answers available() from the underlying compressed source instead
 * of from GZIPInputStream's own estimate.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

final class GzipStreamWrapper extends GZIPInputStream {
    private final InputStream source;

    public GzipStreamWrapper(InputStream inputStream) throws IOException {
        super(inputStream);
        this.source = inputStream;
    }

    @Override
    public int available() throws IOException {
        return this.source.available();
    }
}

/*
 * Wraps a stream so that reaching end of stream before an expected number of bytes raises an
 * IOException instead of returning -1. Every read path passes its result through updateCount under
 * a lock on the wrapper, which keeps the running byte count.
 */
package core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} wrapped by {@link ExpectedLengthInputStream} throws an exception if end
 * of stream is reached before reading the expected amount of content.
 */
public final class ExpectedLengthInputStream extends FilterInputStream {
    public static InputStream wrap(InputStream in, long expectedLength) {
        return new ExpectedLengthInputStream(in, expectedLength);
    }

    private final long expectedLength;
    private int bytesRead;

    private ExpectedLengthInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    @Override
    public int available() throws IOException {
        synchronized (this) {
            // Reports the larger of the bytes still expected and the wrapped stream's own
            // estimate; e.g. expected 100, read 40, wrapped 10 gives 60.
            return (int) java.lang.Math.max(expectedLength - bytesRead, in.available());
        }
    }

    @Override
    public int read() throws IOException {
        synchronized (this) {
            int value = super.read();
            // Maps the returned byte value to a count of 1, or -1 at end of stream.
            updateCount(value >= 0 ? 1 : -1);
            return value;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        synchronized (this) {
            return updateCount(super.read(buffer, offset, count));
        }
    }

    private int updateCount(int bytes) throws IOException {
        if (bytes >= 0) { // still reading as normal
            bytesRead += bytes;
        } else { // we should have reached EOS
            // Example: expected 100 with 100 read, so -1 passes through; with only 90 read, -1
            // throws. A stream longer than expected is never rejected.
            long bytesLeft = expectedLength - bytesRead;
            if (bytesLeft > 0) { // we haven't
                throw new IOException("Failed to read all expected data"
                        + ", expected: " + expectedLength
                        + ", but read: " + bytesRead);
            }
        }
        return bytes;
    }
}

/*
 * Pooled stream wrapper that forwards to an inner stream but turns IOExceptions from read and skip
 * into -1 or 0, keeping the exception for getException. obtain takes an instance from a shared
 * queue or makes one, and recycle clears it and offers it back; both lock on the queue.
 */
package core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class RecyclableInputStream extends InputStream {
    private static final Queue<RecyclableInputStream> POOL = com.bumptech.glide.util.Util.createQueue(0);
    private InputStream stream;
    private IOException exception;

    public static RecyclableInputStream obtain(InputStream in) {
        RecyclableInputStream result;
        synchronized (POOL) {
            result = POOL.poll();
        }
        // An empty pool yields a new instance, so the pool only ever holds instances passed to
        // recycle.
        if (result == null) {
            result = new RecyclableInputStream();
        }
        result.setStream(in);
        return result;
    }

    RecyclableInputStream() {
    }

    void setStream(InputStream in) {
        stream = in;
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override public void mark(int readlimit) {
        stream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read(byte[] buffer) {
        try {
            return stream.read(buffer);
        } catch (IOException e) {
            // A read failure looks like end of stream to the caller, so code that must tell them
            // apart checks getException afterwards.
            this.exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        try {
            return stream.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    @Override public void reset() throws IOException {
        synchronized (this) {
            stream.reset();
        }
    }

    @Override public long skip(long byteCount) {
        try {
            return stream.skip(byteCount);
        } catch (IOException e) {
            // A failed skip reports 0 bytes skipped.
            exception = e;
            return 0;
        }
    }

    @Override
    public int read() {
        try {
            return stream.read();
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    public IOException getException() {
        return exception;
    }

    /**
     * The inner stream is dropped without being closed, and any later call before obtain sets a
     * new stream throws NullPointerException.
     */
    public void recycle() {
        exception = null;
        stream = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }
}

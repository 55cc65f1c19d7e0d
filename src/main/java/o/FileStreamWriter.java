/*
 * Copies an InputStream into a file through a 64 KiB buffer taken from a pool, and returns false
 * instead of throwing when I/O fails; saveToFile casts its object to InputStream and delegates
 * here.
 */
package o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileStreamWriter implements FileEncoder {
    private final BufferPool pool;

    @Override
    public boolean saveToFile(java.lang.Object object, File file, EncodeOptions options) {
        return writeStream((InputStream)object, file, options);
    }

    public FileStreamWriter(BufferPool pool) {
        this.pool = pool;
    }

    /**
     * The input stream is never closed here, so the caller keeps ownership of it.
     */
    public boolean writeStream(InputStream inputStream, File file, EncodeOptions options) {
        byte[] buffer = this.pool.obtain(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // Each read returns at most 65536 bytes, so a 150,000-byte stream takes at least
                // three reads, for example 65536, 65536 and 18928.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // copying failed, the result stays false
        } finally {
            // This runs on every path, so the pool gets its buffer back even after a failed copy,
            // which can leave a partly written file.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            this.pool.release(buffer);
        }
        return success;
    }
}

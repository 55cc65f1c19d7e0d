package o;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** The ELF file the section readers read from. */
public class bnv {
    private final FileChannel channel;

    public bnv(FileChannel channel) {
        this.channel = channel;
    }

    /**
     * Reads the buffer's capacity in bytes at offset, in the buffer's byte order: 4 bytes give an unsigned word,
     * 8 bytes a long.
     */
    public long MediaBrowserCompat$CustomActionResultReceiver(ByteBuffer buffer, long offset) throws IOException {
        buffer.clear();
        long position = offset;
        while (buffer.hasRemaining()) {
            int read = channel.read(buffer, position);
            if (read == -1) {
                throw new EOFException();
            }
            position += read;
        }
        buffer.flip();
        return buffer.capacity() == 8 ? buffer.getLong() : buffer.getInt() & 0xFFFFFFFFL;
    }
}

/*
 * Buffers bytes in an array borrowed from a Glide ArrayPool and writes them to the wrapped stream
 * in chunks, flushing whenever the buffer fills. close flushes the buffer, closes the wrapped
 * stream and then returns the array to the pool. After close the buffer field is null, so the
 * stream must not be written to again.
 */
package o;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
   private final OutputStream out;
   private ArrayPool bytePool;
   private byte[] buffer;
   private int position;

   public PooledBufferedOutputStream(OutputStream out, ArrayPool bytePool) {
      this(out, bytePool, 65536);
   }

   PooledBufferedOutputStream(OutputStream out, ArrayPool bytePool, int bufferSize) {
      this.out = out;
      this.bytePool = bytePool;
      // Every check for a full buffer uses buffer.length, not bufferSize.
      this.buffer = bytePool.get(bufferSize, byte[].class);
   }

   @Override
   public void write(int b) throws IOException {
      byte[] bytes = this.buffer;
      // position advances before the full check, so after any write returns normally, position is
      // below the buffer length.
      int index = this.position++;
      bytes[index] = (byte)b;
      this.flushIfFull();
   }

   @Override
   public void write(byte[] bytes) throws IOException {
      this.write(bytes, 0, bytes.length);
   }

   @Override
   public void write(byte[] bytes, int offset, int length) throws IOException {
      int written = 0;

      // Example with a 65536-byte buffer: if position is 10 and 100000 bytes arrive, 65526 are
      // copied and the full buffer is flushed. The next pass copies the remaining 34474 and leaves
      // position at 34474. Had position been 0, all 100000 bytes would go straight to the stream.
      do {
         int remaining = length - written;
         int start = offset + written;
         // With an empty buffer, writes at least as large as the buffer go straight to the stream.
         if (this.position == 0 && remaining >= this.buffer.length) {
            this.out.write(bytes, start, remaining);
            break;
         }

         remaining = java.lang.Math.min(remaining, this.buffer.length - this.position);
         java.lang.System.arraycopy(bytes, start, this.buffer, this.position, remaining);
         this.position += remaining;
         written += remaining;
         this.flushIfFull();
      } while(written < length);

   }

   @Override
   public void flush() throws IOException {
      this.flushBuffer();
      this.out.flush();
   }

   private void flushBuffer() throws IOException {
      int count = this.position;
      if (count > 0) {
         this.out.write(this.buffer, 0, count);
         this.position = 0;
      }

   }

   private void flushIfFull() throws IOException {
      if (this.position == this.buffer.length) {
         this.flushBuffer();
      }

   }

   @Override
   public void close() throws IOException {
      // If flush throws, the finally block still closes the wrapped stream before the exception
      // propagates.
      try {
         this.flush();
      } finally {
         this.out.close();
      }

      // releaseBuffer nulls the field after handing the array back, so this method returns it to
      // the pool at most once.
      this.releaseBuffer();
   }

   private void releaseBuffer() {
      byte[] bytes = this.buffer;
      if (bytes != null) {
         this.bytePool.put(bytes);
         this.buffer = null;
      }

   }
}

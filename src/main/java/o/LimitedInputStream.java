/*
 * Wraps a stream so that, after mark(n), reads, skips and available together give out at most n
 * bytes until reset. The remaining allowance counts down as bytes are consumed. Once it reaches
 * zero, read returns -1 and skip returns 0. When the stream was never marked, or after reset,
 * nothing is capped.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
   // Bytes still allowed since the last mark, or Integer.MIN_VALUE when not marked.
   private int limit = Integer.MIN_VALUE;

   public LimitedInputStream(InputStream stream) {
      super(stream);
   }

   @Override
   public void mark(int readLimit) {
      synchronized(this) {
         super.mark(readLimit);
         // The allowance is set in the same locked step as the mark, so it matches the mark's read
         // limit.
         this.limit = readLimit;
      }
   }

   @Override
   public int read() throws IOException {
      // For example, after mark(2) the first two read() calls pass through and bring the allowance
      // from 2 to 1 to 0. The third returns -1 without touching the wrapped stream.
      if(this.clampToLimit(1L) == -1L) {
         return -1;
      } else {
         int result = super.read();
         this.consume(1L);
         return result;
      }
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      int allowed = (int)this.clampToLimit((long)length);
      if(allowed == -1) {
         return -1;
      } else {
         // If the wrapped stream is at its end this returns -1, and consume ignores -1, so the
         // allowance is never raised.
         length = super.read(buffer, offset, allowed);
         this.consume((long)length);
         return length;
      }
   }

   @Override
   public void reset() throws IOException {
      synchronized(this) {
         super.reset();
         // Reset removes the cap altogether rather than restoring the marked allowance.
         this.limit = Integer.MIN_VALUE;
      }
   }

   @Override
   public long skip(long count) throws IOException {
      count = this.clampToLimit(count);
      if(count == -1L) {
         // A spent allowance is reported as nothing skipped, because skip has no end-of-stream
         // value.
         count = 0L;
      } else {
         count = super.skip(count);
         this.consume(count);
      }

      return count;
   }

   @Override
   public int available() throws IOException {
      // Never reports more bytes than the remaining allowance.
      return this.limit == Integer.MIN_VALUE?super.available():java.lang.Math.min(this.limit, super.available());
   }

   /**
    * Returns -1 when the allowance is spent and otherwise the smaller of count and the allowance.
    * For example, an allowance of 5 with a count of 8 gives 5.
    */
   private long clampToLimit(long count) {
      if(this.limit == 0) {
         count = -1L;
      } else if(this.limit != Integer.MIN_VALUE) {
         long remaining = (long)this.limit;
         if(count > remaining) {
            count = remaining;
         }
      }

      return count;
   }

   private void consume(long count) {
      if(this.limit != Integer.MIN_VALUE && count != -1L) {
         // The count never exceeds the allowance it was clamped to, so the result stays between
         // zero and the old allowance.
         this.limit = (int)(this.limit - count);
      }

   }
}

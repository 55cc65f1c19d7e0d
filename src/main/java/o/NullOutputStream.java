/*
 * Sink stream that drops every byte; the array writes still throw NullPointerException for a null
 * array, while the single-byte write does nothing.
 */
package o;

import java.io.OutputStream;

/**
 * <p>Output stream that discards everything written to it.
 */
final class NullOutputStream extends OutputStream {

  @Override
  public void write(final byte[] b) { com.google.common.base.Preconditions.checkNotNull(b); }

  @Override
  public void write(final byte[] b, final int off, final int len) {
    com.google.common.base.Preconditions.checkNotNull(b);
  }

  @Override
  public void write(final int b) { }

  @Override
  public String toString() { return "ByteStreams.nullOutputStream()"; }

}

/*
 * Presents a ByteReader as a ByteSource by passing size to length and byteAt straight through, so
 * index ranges and errors are the reader's.
 */
package o;

final class ByteSourceAdapter
  implements ByteSource {
  private final ByteReader byteReader;

  ByteSourceAdapter(ByteReader byteReader) {
    this.byteReader = byteReader;
  }

  @Override
  public final int size() {
    return byteReader.length();
  }

  @Override
  public final byte byteAt(int index) {
    return byteReader.byteAt(index);
  }
}

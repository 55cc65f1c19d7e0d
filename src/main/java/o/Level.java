/*
 * Four levels, each holding a two-bit code; fromBits maps 0 to 3 back through BY_BITS, so 2 gives
 * H, and it throws IllegalArgumentException for any other value.
 */
package o;

public enum Level {

  L(0x1),
  M(0x0),
  Q(0x3),
  H(0x2);

  private static final Level[] BY_BITS = {M, L, H, Q};

  private final int bits;

  private Level(int bits) {
    this.bits = bits;
  }

  public int getBits() {
    return bits;
  }

  public static Level fromBits(int bits) {
    if (bits < 0 || bits >= BY_BITS.length) {
      throw new IllegalArgumentException();
    }
    return BY_BITS[bits];
  }
}

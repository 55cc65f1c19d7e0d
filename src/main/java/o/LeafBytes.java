package o;

/** Bytes held in one piece, which can compare a range of themselves with other bytes. */
abstract class LeafBytes extends ImmutableBytes {
    abstract boolean equalsRange(ImmutableBytes other, int offset, int length);
}

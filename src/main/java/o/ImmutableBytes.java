package o;

import java.nio.charset.Charset;

/**
 * An immutable sequence of bytes. Its hash is computed once, over all its bytes, and kept; 0 means
 * not computed yet.
 */
public abstract class ImmutableBytes {
    public static final ImmutableBytes EMPTY = new ArrayByteString(new byte[0]);

    private int hash = 0;

    ImmutableBytes() {
    }

    public abstract byte byteAt(int index);

    abstract byte internalByteAt(int index);

    public abstract int size();

    public abstract ImmutableBytes substring(int beginIndex, int endIndex);

    abstract void writeTo(ByteSink sink) throws OutputWriter.WriteException;

    protected abstract String toStringInternal(Charset charset);

    public abstract boolean isValidUtf8();

    protected abstract int partialHash(int h, int offset, int length);

    @Override
    public abstract boolean equals(java.lang.Object other);

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    /** The hash if it was computed, else 0. */
    protected final int peekCachedHashCode() {
        return hash;
    }

    /** The length of [start, end) after checking it lies within size. */
    static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }
}

/*
 * Immutable byte sequence over a byte array. Reads, copies, string conversion and the UTF-8 check
 * all start at getOffsetIntoBytes(), which is 0 here and can be overridden by subclasses that
 * start later in the array. substring returns a BoundedBytes view over the same array and does not
 * copy it. equals checks size first, then cached hashes, and only then compares bytes through
 * equalsRange.
 */
package o;

import java.nio.charset.Charset;

class ArrayByteString extends LeafBytes {
    /**
     * The constructor keeps the caller's array reference without copying, so the caller must not
     * change the array afterwards.
     */
    protected final byte[] bytes;

    ArrayByteString(byte[] bytes) {
        if (bytes == null) {
            // Throwing null raises a NullPointerException, so a null array is rejected when the
            // object is built.
            throw null;
        }
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final ImmutableBytes substring(int beginIndex, int endIndex) {
        // The value from checkRange is used as the slice length. An empty slice returns the shared
        // EMPTY instance instead of a new view.
        int length = checkRange(beginIndex, endIndex, size());
        if (length == 0) {
            return ImmutableBytes.EMPTY;
        }
        // The view shares this array, and its start is shifted by this object's own offset. For
        // example, substring(2, 5) at offset 0 gives a 3-byte view that starts at array index 2.
        return new BoundedBytes(this.bytes, getOffsetIntoBytes() + beginIndex, length);
    }

    @Override
    final void writeTo(ByteSink byteStringIterator) throws OutputWriter.WriteException {
        byteStringIterator.writeBytes(this.bytes, getOffsetIntoBytes(), size());
    }

    @Override
    protected final String toStringInternal(Charset charset) {
        return new String(this.bytes, getOffsetIntoBytes(), size(), charset);
    }

    @Override
    public final boolean isValidUtf8() {
        int pos = getOffsetIntoBytes();
        // The UTF-8 check takes a start index and an exclusive end index, so the end is pos +
        // size(). For example, offset 4 and size 10 check indices 4 to 13.
        return Utf8Check.isValidUtf8(this.bytes, pos, size() + pos);
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImmutableBytes)) {
            return false;
        }
        if (size() != ((ImmutableBytes) other).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (other instanceof ArrayByteString) {
            ArrayByteString otherArray = (ArrayByteString) other;
            // A cached hash of 0 counts as not yet computed, so the bytes are compared. Two known
            // hashes that differ prove inequality without scanning.
            int thisHash = peekCachedHashCode();
            int thatHash = otherArray.peekCachedHashCode();
            if (thisHash == 0 || thatHash == 0 || thisHash == thatHash) {
                return equalsRange(otherArray, 0, size());
            }
            return false;
        }
        // For any other ImmutableBytes implementation, the comparison is handed to that object's
        // equals.
        return other.equals(this);
    }

    @Override
    final boolean equalsRange(ImmutableBytes other, int offset, int length) {
        if (length > other.size()) {
            int i = size();
            StringBuilder sb = new StringBuilder(40);
            sb.append("Length too large: ");
            sb.append(length);
            sb.append(i);
            throw new IllegalArgumentException(sb.toString());
        } else if (length > other.size()) {
            int read = other.size();
            StringBuilder sb2 = new StringBuilder(59);
            sb2.append("Ran off end of other: 0, ");
            sb2.append(length);
            sb2.append(", ");
            sb2.append(read);
            throw new IllegalArgumentException(sb2.toString());
        } else if (!(other instanceof ArrayByteString)) {
            // For an implementation that is not array-backed, equal-length prefixes are compared
            // through substring views.
            return other.substring(0, length).equals(substring(0, length));
        } else {
            ArrayByteString otherArray = (ArrayByteString) other;
            byte[] thisArray = this.bytes;
            byte[] thatArray = otherArray.bytes;
            int thisOffset = getOffsetIntoBytes();
            int thatOffset = getOffsetIntoBytes();
            int otherOffset = otherArray.getOffsetIntoBytes();
            while (thatOffset < thisOffset + length) {
                if (thisArray[thatOffset] != thatArray[otherOffset]) {
                    return false;
                }
                thatOffset++;
                otherOffset++;
            }
            return true;
        }
    }

    @Override
    protected final int partialHash(int h, int offset, int length) {
        // Folds length bytes into the running hash h, starting at this object's data start.
        return HashUtil.partialHash(h, this.bytes, getOffsetIntoBytes(), length);
    }

    /**
     * Data starts at the first array element. A subclass that views part of an array returns that
     * part's start index.
     */
    protected int getOffsetIntoBytes() {
        return 0;
    }
}

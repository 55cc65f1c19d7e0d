/*
 * Exposes a window of a shared byte array as its own byte string, with indexes counted from the
 * window's start. Example: offset 4 and length 3 over a 10-byte array make byteAt(2) read
 * bytes[6].
 */
package o;

/** A view of length bytes of a shared array, from offset on. */
final class BoundedBytes extends ArrayByteString {
    private final int offset;
    private final int length;

    BoundedBytes(byte[] bytes, int offset, int length) {
        super(bytes);
        // The window's end, offset + length, is checked against the whole array before the fields
        // are set.
        checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public byte byteAt(int index) {
        // Checks the index against the window's length, not the array's, so bytes outside the
        // window can't be read.
        checkRange(index, index + 1, length);
        return bytes[offset + index];
    }

    @Override
    byte internalByteAt(int index) {
        // Has no bounds check; callers must keep index below size().
        return bytes[offset + index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    protected int getOffsetIntoBytes() {
        return offset;
    }
}

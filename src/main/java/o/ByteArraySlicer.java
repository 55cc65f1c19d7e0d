package o;

/** Copies a range of a byte array. */
interface ByteArraySlicer {
    byte[] slice(byte[] array, int offset, int length);
}

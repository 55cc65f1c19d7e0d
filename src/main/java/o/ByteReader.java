package o;

/** A reader of a fixed number of bytes, by index. */
interface ByteReader {
    int length();

    byte byteAt(int index);
}

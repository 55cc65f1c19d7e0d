package o;

/** Bytes read by index. */
interface ByteSource {
    int size();

    byte byteAt(int index);
}

package o;

/** The hash of byte ranges, continued from an earlier hash. */
final class HashUtil {
    private HashUtil() {
    }

    static int partialHash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}

/*
 * Walks the range once, skipping ASCII and, for each lead byte, checking that its continuation
 * bytes fit before limit.
 */
package o;

/** Whether a byte range is well-formed UTF-8: no overlong forms, no surrogates, nothing past U+10FFFF. */
final class Utf8Check {
    private Utf8Check() {
    }

    static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        while (index < limit) {
            int b = bytes[index++];
            if (b >= 0) {
                continue;
            }
            if (b < (byte) 0xC2) {
                // A continuation byte or an overlong two-byte lead.
                return false;
            }
            if (b < (byte) 0xE0) {
                // Continuation bytes are 0x80-0xBF, the lowest signed byte values, so a single >
                // test rejects everything else.
                if (index >= limit || bytes[index++] > (byte) 0xBF) {
                    return false;
                }
            } else if (b < (byte) 0xF0) {
                // Needs two more bytes before limit.
                if (index + 1 >= limit) {
                    return false;
                }
                int b2 = bytes[index++];
                // E0 needs b2 at least A0 to keep out overlong forms; ED needs b2 below A0 to keep
                // out surrogates.
                if (b2 > (byte) 0xBF
                        || (b == (byte) 0xE0 && b2 < (byte) 0xA0)
                        || (b == (byte) 0xED && b2 >= (byte) 0xA0)
                        || bytes[index++] > (byte) 0xBF) {
                    return false;
                }
            } else {
                if (index + 2 >= limit) {
                    return false;
                }
                int b2 = bytes[index++];
                // For lead F0, b2 8F gives -1, so it is rejected as overlong; for F4, b2 90 gives
                // 0x40000000, which shifts to 1, so it is rejected as past U+10FFFF.
                if (b2 > (byte) 0xBF
                        || (((b << 28) + (b2 - (byte) 0x90)) >> 30) != 0
                        || bytes[index++] > (byte) 0xBF
                        || bytes[index++] > (byte) 0xBF) {
                    return false;
                }
            }
        }
        return true;
    }
}

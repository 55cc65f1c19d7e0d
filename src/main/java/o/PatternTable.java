package o;

/**
 * The Codabar alphabet and the 7-element bar/space pattern of each character (a set bit is wide).
 */
final class PatternTable {
    static final char[] CHARS = "0123456789-$:/.+ABCD".toCharArray();
    static final int[] PATTERNS = {
            0x003, 0x006, 0x009, 0x060, 0x012, 0x042, 0x021, 0x024, 0x030, 0x048,
            0x00c, 0x018, 0x045, 0x051, 0x054, 0x015, 0x01A, 0x029, 0x00B, 0x00E,
    };

    static boolean contains(char[] chars, char c) {
        for (char each : chars) {
            if (each == c) {
                return true;
            }
        }
        return false;
    }
}

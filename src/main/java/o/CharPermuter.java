package o;

public final class CharPermuter {
    public static final Object LOCK = new Object();
    public static int sharedCount;
    public static int sharedIndex;

    /**
     * Places chars whose mask bit equals {@code bit} at the front (up to four),
     * the others from index 4 on; once the tail is full they go to the front slots.
     */
    public static char[] permute(long mask, char[] chars, int bit) {
        int length = chars.length;
        char[] result = new char[length];
        // Slots 0-3 are kept for matching chars, e.g. six chars, mask 0b11, bit 1 gives c0 c1 c4
        // c5 c2 c3.
        int tail = 4;
        int head = 0;
        for (int i = 0; i < chars.length; i++) {
            // From i = 64 on, the shift count wraps.
            if (((mask >>> i) & 1L) == bit && head < 4) {
                result[head] = chars[i];
            } else {
                if (tail < length) {
                    result[tail] = chars[i];
                    tail++;
                    continue;
                }
                result[head] = chars[i];
            }
            head++;
        }
        return result;
    }
}

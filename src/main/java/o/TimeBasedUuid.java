package o;

import java.util.UUID;

/**
 * Builds time-based UUIDs: the upper half holds the time fields, the lower half the clock sequence
 * and node.
 */
public final class TimeBasedUuid {
    private static long lastTimestamp = Long.MIN_VALUE;

    private static UUID createUuid(long millis) {
        return new UUID(formatTimeBits(nextUniqueTime(toUuidTimestamp(millis))), NodeIdProvider.getNodeId());
    }

    // Converts epoch millis to 100-ns intervals since 1582-10-15.
    private static long toUuidTimestamp(long millis) {
        // For example, millis 0 gives 122192928000000000.
        return (millis * 10000) + 122192928000000000L;
    }

    public static UUID generate() {
        return createUuid(System.currentTimeMillis());
    }

    // Returns a timestamp strictly greater than every one handed out before.
    private static long nextUniqueTime(long timestamp) {
        long originalTimestamp = timestamp;
        synchronized (TimeBasedUuid.class) {
            // lastTimestamp starts at Long.MIN_VALUE, so the first call always keeps its own
            // timestamp.
            if (originalTimestamp <= lastTimestamp) {
                long next = lastTimestamp + 1;
                lastTimestamp = next;
                return next;
            }
            lastTimestamp = originalTimestamp;
            return timestamp;
        }
    }

    // Lays out time_low, time_mid and time_hi with version 1 in the upper UUID half.
    private static long formatTimeBits(long timestamp) {
        // The left shift by 32 puts the low 32 bits on top. The two right shifts bring down the
        // high and middle 16-bit groups. 0x1000 sets the version nibble.
        return ((timestamp << 32) | 0x1000L) | ((-281474976710656L & timestamp) >>> 48) | ((timestamp & 281470681743360L) >>> 16);
    }
}

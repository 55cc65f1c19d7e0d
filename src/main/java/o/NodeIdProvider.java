/*
 * Builds the lower 64 bits of a time-based UUID once, when the class loads, and getNodeId returns
 * that same value on every call.
 */
package o;

import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

public final class NodeIdProvider {
    private static String nodeHex;
    private static long clockSeqAndNode;

    static {
        new AtomicLong(Long.MIN_VALUE);
        nodeHex = null;
        // The top bit stays set as the UUID variant bit.
        clockSeqAndNode = Long.MIN_VALUE;
        Random random = new Random();
        String hex = nodeHex;
        long value;
        // nodeHex was set to null just above, so the random branch runs.
        if (hex != null) {
            value = Long.parseLong(hex, 16) | clockSeqAndNode;
        } else {
            byte[] node = randomNodeBytes();
            // The masks drop each byte's sign extension, so the four bytes fill bits 31 to 0.
            clockSeqAndNode |= (node[0] << 24) & 0xff000000L;
            clockSeqAndNode |= (node[1] << 16) & 0xff0000;
            clockSeqAndNode |= (node[2] << 8) & 0xff00;
            value = clockSeqAndNode | (node[3] & 0xff);
        }
        // nextDouble is below 1, so the sequence runs from 0 to 16382; for example, 0.5 gives
        // 8191.
        clockSeqAndNode = value;
        // Random clock sequence in bits 48 and up.
        clockSeqAndNode = value | (long) (random.nextDouble() * 16383.0) << 48;
    }

    static long getNodeId() {
        return clockSeqAndNode;
    }

    private static byte[] randomNodeBytes() {
        Random rng = new Random();
        byte[] nodeId = new byte[4];
        rng.nextBytes(nodeId);
        return nodeId;
    }
}

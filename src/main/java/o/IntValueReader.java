/*
 * Allocates a 4-byte buffer, big-endian when structure.write is true and little-endian otherwise,
 * and passes it to the channel at a column offset, keeping the call's result.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads a 4-byte value of the given column.
 */
public class IntValueReader extends bnq.write {

    public IntValueReader(bnv fileChannel, bnq.read structure, int column) throws IOException {
        ByteBuffer valueBuf = ByteBuffer.allocate(4);
        valueBuf.order(structure.write ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Example: a base of 100, a multiplier of 64 and column 2 give 100 + 128 + 28 = 256.
        RemoteActionCompatParcelizer = fileChannel.MediaBrowserCompat$CustomActionResultReceiver(valueBuf, structure.MediaBrowserCompat$ItemReceiver + column * structure.RemoteActionCompatParcelizer + 28L);
    }

}

package o;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads an 8-byte value of the given column.
 */
public class LongValueReader extends bnq.write {

    /**
     * Offset is base + column * stride + 44; base 100, stride 64, column 2 gives 272. A true
     * structure.write means big-endian.
     */
    public LongValueReader(bnv fileChannel, bnq.read structure, int column) throws IOException {
        ByteBuffer valueBuf = ByteBuffer.allocate(8);
        valueBuf.order(structure.write ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        RemoteActionCompatParcelizer = fileChannel.MediaBrowserCompat$CustomActionResultReceiver(valueBuf, structure.MediaBrowserCompat$ItemReceiver + column * structure.RemoteActionCompatParcelizer + 44L);
    }

}

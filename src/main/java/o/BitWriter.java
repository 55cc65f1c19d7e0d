/*
 * Fills a fixed-size array with 0/1 bytes, one per bit written, then stretches it by repeating
 * each slot.
 */
package o;

final class BitWriter {

    private final byte[] buffer;

    private int position;

    BitWriter(int micros) {
        buffer = new byte[micros];
        position = 0;
    }

    private void setBit(int index, boolean value) {
        buffer[index] = (byte) (value ? 1 : 0);
    }

    void writeBits(boolean bit, int count) {
        for (int i = 0; i < count; i++) {
            // Total bits written must stay within the constructor's size, or indexing throws.
            setBit(position++, bit);
        }
    }

    byte[] stretch(int extent) {
        int width = buffer.length * extent;

        byte[] result = new byte[width];
        for (int i = 0; i < result.length; i++) {
            // Integer division repeats each slot: with extent 3, result 0 to 2 copy slot 0.
            result[i] = buffer[i / extent];
        }

        return result;
    }
}

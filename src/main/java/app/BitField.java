package app;

import com.google.zxing.common.BitArray;

/** The bits of an expanded barcode's data, read as numbers (GtinEncoder reads its GTIN blocks so). */
final class BitField {
    private final BitArray bits;

    BitField(BitArray bits) {
        this.bits = bits;
    }

    /** The unsigned number that the given count of bits from pos spell, first bit highest. */
    int readNumber(int pos, int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value <<= 1;
            if (bits.get(pos + i)) {
                value |= 1;
            }
        }
        return value;
    }
}

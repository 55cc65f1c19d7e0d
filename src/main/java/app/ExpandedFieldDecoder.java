package app;

/** The base of an expanded barcode's data decoders: keeps the data bits and reads fields from them. */
abstract class ExpandedFieldDecoder {
    private final BitField bits;

    ExpandedFieldDecoder(BitField bits) {
        this.bits = bits;
    }

    final BitField fieldDecoder() {
        return bits;
    }
}

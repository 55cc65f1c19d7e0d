package app;

/**
 * The base of the Data Matrix modes that pack three values into two codewords (C40, text, X12):
 * each full group of three buffered values is written as 1600 * a + 40 * b + c + 1, high byte first.
 */
abstract class TripletEncoder implements SymbolEncoder {
    public abstract int getModeId();

    abstract int appendChar(char c, StringBuilder buffer);

    abstract void handleEnd(EncodingState state, StringBuilder buffer);

    static void writeNumeric(EncodingState state, StringBuilder buffer) {
        int value = 1600 * buffer.charAt(0) + 40 * buffer.charAt(1) + buffer.charAt(2) + 1;
        state.writeCodeword((char) (value / 256));
        state.writeCodeword((char) (value % 256));
        buffer.delete(0, 3);
    }
}

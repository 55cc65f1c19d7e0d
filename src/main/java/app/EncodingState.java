package app;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * The state of a Data Matrix high-level encoding (the barcode library's encoder context, package-private
 * there): the message and the position in it, the codewords written so far, the mode to switch to, and
 * the smallest symbol that holds the codewords.
 */
final class EncodingState {
    private final String message;
    private final StringBuilder codewords;
    private SymbolInfo symbolInfo;
    private int newMode = -1;
    /** The index of the next character to encode. */
    int position;

    EncodingState(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    String getMessage() {
        return message;
    }

    boolean hasMoreChars() {
        return position < message.length();
    }

    char currentChar() {
        return message.charAt(position);
    }

    int getRemainingChars() {
        return message.length() - position;
    }

    void append(char codeword) {
        codewords.append(codeword);
    }

    void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    void writeCodewords(String values) {
        codewords.append(values);
    }

    int getCodewordCount() {
        return codewords.length();
    }

    String getCodewords() {
        return codewords.toString();
    }

    void switchMode(int mode) {
        newMode = mode;
    }

    int getNewMode() {
        return newMode;
    }

    SymbolInfo getSymbolInfo() {
        return symbolInfo;
    }

    /** Picks the smallest symbol whose data capacity holds the codewords written so far. */
    void updateBitsWithStubHeader() {
        int count = getCodewordCount();
        if (symbolInfo == null || count > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(count);
        }
    }
}

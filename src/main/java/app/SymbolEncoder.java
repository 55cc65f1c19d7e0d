package app;

/** One Data Matrix encodation mode: encodes the message from the state's position on. */
interface SymbolEncoder {
    void encode(EncodingState state);
}

/*
 * Encodes bytes as standard Base64 text bytes, using lookup tables that the static initializer
 * builds once. Input is taken in 3-byte groups, and each group becomes 4 output characters. One or
 * two leftover bytes are padded with '=' up to a full 4 characters. decodeTable holds the reverse
 * mapping, but encode reads only encodeTable.
 */
package o;

/**
 * Standard Base64 encoding with '=' padding.
 */
public final class Base64Codec {

    /**
     * Indexed by character code. Each alphabet character maps to its 6-bit value from 0 to 63, and
     * every other code holds -1.
     */
    private static byte[] decodeTable = new byte[255];

    /**
     * Maps each 6-bit value to its ASCII character: 0–25 are 'A'–'Z', 26–51 are 'a'–'z', 52–61 are
     * '0'–'9', 62 is '+' and 63 is '/'.
     */
    private static byte[] encodeTable = new byte[64];

    static {
        // Everything is filled with -1 first, so the loops that follow overwrite only the alphabet
        // entries.
        for(int i = 0; i < 255; ++i) {
            decodeTable[i] = -1;
        }

        for(int i = 90; i >= 65; --i) {
            decodeTable[i] = (byte)(i - 65);
        }

        for(int i = 122; i >= 97; --i) {
            decodeTable[i] = (byte)(i - 97 + 26);
        }

        for(int i = 57; i >= 48; --i) {
            decodeTable[i] = (byte)(i - 48 + 52);
        }

        // '+' is character code 43 and '/' is 47.
        decodeTable[43] = 62;
        decodeTable[47] = 63;

        for(int i = 0; i <= 25; ++i) {
            encodeTable[i] = (byte)(i + 65);
        }

        int index = 26;

        int offset;
        for(offset = 0; index <= 51; ++index) {
            encodeTable[index] = (byte)(offset + 97);
            ++offset;
        }

        index = 52;

        for(offset = 0; index <= 61; ++index) {
            encodeTable[index] = (byte)(offset + 48);
            ++offset;
        }

        encodeTable[62] = 43;
        encodeTable[63] = 47;
    }

    /**
     * A null input gives null. An empty array gives a zero-length result, because bitCount is 0
     * and so both groupCount and remainder are 0.
     */
    public static byte[] encode(byte[] data) {
        synchronized(Base64Codec.class) {
            if(data == null) {
                return null;
            } else {
                // Example: 4 input bytes give 32 bits, so groupCount is 1 and remainder is 8. The
                // output is (1 + 1) * 4 = 8 bytes, the last two of which are '='.
                int bitCount = data.length * 8;
                int remainder = bitCount % 24;
                int groupCount = bitCount / 24;
                byte[] encoded;
                if(remainder != 0) {
                    encoded = new byte[(groupCount + 1) * 4];
                } else {
                    encoded = new byte[groupCount * 4];
                }

                int group;
                for(group = 0; group < groupCount; ++group) {
                    byte first = data[group * 3];
                    byte second = data[group * 3 + 1];
                    byte third = data[group * 3 + 2];
                    byte secondLow = (byte)(second & 15);
                    byte firstLow = (byte)(first & 3);
                    // Keeps only the sign bit, so the value is non-zero exactly when the byte is
                    // negative.
                    byte firstSign = (byte)(first & -128 | 0);
                    byte secondSign = (byte)(second & -128 | 0);
                    byte thirdSign = (byte)(third & -128 | 0);
                    byte firstHigh;
                    if(firstSign == 0) {
                        firstHigh = (byte)(first >> 2);
                    } else {
                        // On a negative byte, >> copies the sign bit into the high bits. The xor
                        // clears the two extra bits before the cast, which leaves the unsigned top
                        // 6 bits. Example: first = -1 (0xFF) gives -1 >> 2 = -1, and -1 ^ 192 cast
                        // to a byte is 0x3F = 63.
                        firstHigh = (byte)(first >> 2 ^ 192);
                    }

                    byte secondHigh;
                    if(secondSign == 0) {
                        secondHigh = (byte)(second >> 4);
                    } else {
                        secondHigh = (byte)(second >> 4 ^ 240);
                    }

                    byte thirdHigh;
                    if(thirdSign == 0) {
                        thirdHigh = (byte)(third >> 6);
                    } else {
                        thirdHigh = (byte)(third >> 6 ^ 252);
                    }

                    encoded[group * 4] = encodeTable[firstHigh];
                    // Joins the low 2 bits of the first byte with the high 4 bits of the second.
                    // Example for "Man": 77 & 3 = 1 and 97 >> 4 = 6, so 1 << 4 | 6 = 22, which is
                    // 'W'.
                    encoded[group * 4 + 1] = encodeTable[firstLow << 4 | secondHigh];
                    encoded[group * 4 + 2] = encodeTable[secondLow << 2 | thirdHigh];
                    // Masking with 63 gives the low 6 bits as a non-negative int, so no sign
                    // correction is needed here.
                    encoded[group * 4 + 3] = encodeTable[third & '\u003f'];
                }

                int inputIndex = group * 3;
                int outputIndex = groupCount * 4;
                // One leftover byte gives two characters followed by two '=' signs (code 61).
                if(remainder == 8) {
                    int first = data[inputIndex];
                    byte firstLow = (byte)(first & 3);
                    byte firstHigh;
                    if((first & -128 | 0) == 0) {
                        firstHigh = (byte)(first >> 2);
                    } else {
                        firstHigh = (byte)(first >> 2 ^ 192);
                    }

                    encoded[outputIndex] = encodeTable[firstHigh];
                    encoded[outputIndex + 1] = encodeTable[firstLow << 4];
                    encoded[outputIndex + 2] = 61;
                    encoded[outputIndex + 3] = 61;
                } else if(remainder == 16) {
                    int first = data[inputIndex];
                    byte second = data[inputIndex + 1];
                    byte secondLow = (byte)(second & 15);
                    byte firstLow = (byte)(first & 3);
                    byte firstHigh;
                    if((first & -128 | 0) == 0) {
                        firstHigh = (byte)(first >> 2);
                    } else {
                        firstHigh = (byte)(first >> 2 ^ 192);
                    }

                    byte secondSign = (byte)(second & -128 | 0);
                    byte secondHigh;
                    if(secondSign == 0) {
                        secondHigh = (byte)(second >> 4);
                    } else {
                        secondHigh = (byte)(second >> 4 ^ 240);
                    }

                    encoded[outputIndex] = encodeTable[firstHigh];
                    encoded[outputIndex + 1] = encodeTable[secondHigh | firstLow << 4];
                    encoded[outputIndex + 2] = encodeTable[secondLow << 2];
                    encoded[outputIndex + 3] = 61;
                }

                return encoded;
            }
        }
    }
}

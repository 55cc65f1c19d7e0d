/*
 * Builds a GTIN string from packed bits: after the "(01)" label it writes a leading 9, then four
 * 10-bit numbers as three-digit groups, then a check digit computed over those thirteen digits.
 * Subclasses supply the bit reader through fieldDecoder().
 */
package app;

abstract class GtinEncoder extends ExpandedFieldDecoder {

    GtinEncoder(BitField businessRules) {
        super(businessRules);
    }

    final void appendPrefixedGtin(StringBuilder buf, int offset) {
        buf.append("(01)");
        int initialPosition = buf.length();
        buf.append('9');
        appendDigits(buf, offset, initialPosition);
    }

    final void appendDigits(StringBuilder buf, int offset, int initialPosition) {
        for (int i = 0; i < 4; ++i) {
            int currentBlock = fieldDecoder().readNumber(
                    offset + i * 10, 10);
            // Pads each group to three digits, so 7 becomes 007 and 42 becomes 042.
            if (currentBlock / 100 == 0) {
                buf.append('0');
            }
            if (currentBlock / 10 == 0) {
                buf.append('0');
            }
            buf.append(currentBlock);
        }
        appendCheckDigit(buf, initialPosition);
    }

    private static void appendCheckDigit(StringBuilder buf, int offset) {
        int checkDigit = 0;
        for (int i = 0; i < 13; i++) {
            int digit = buf.charAt(i + offset) - '0';
            checkDigit += (i & 0x01) == 0 ? 3 * digit : digit;
        }
        // Even positions weigh 3 and odd positions weigh 1; a weighted sum of 47 gives 10 - 7 = 3,
        // while a sum ending in 0 gives 10, which is turned into 0 below.
        checkDigit = 10 - (checkDigit % 10);
        if (checkDigit == 10) {
            checkDigit = 0;
        }
        buf.append(checkDigit);
    }
}

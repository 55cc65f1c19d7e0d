/*
 * Decodes an EAN-13 row after its start guard. The six left-half digits are matched against L and
 * G patterns, and their parity choices form a six-bit pattern. That pattern is looked up in
 * FIRST_DIGIT_PATTERNS to recover the leading digit, which is then prepended. Next come the middle
 * guard and six right-half digits. The offset past the last digit is returned, and the counters
 * buffer is reused across calls.
 */
package app;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitArray;

public final class Ean13Reader extends UpcEanReaderBase {
    // Parity patterns of the first six digits, indexed by the implied first digit
    static final int[] FIRST_DIGIT_PATTERNS = {
            0, 11, 13, 14, 19, 25, 28, 21, 22, 26
    };
    private final int[] counters = new int[4];

    @Override
    protected int decodeMiddle(BitArray row, int[] startRange, StringBuilder sb) throws BarcodeNotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        int offset = startRange[1];
        int parityPattern = 0;
        // Each digit moves offset forward by the sum of its four measured widths. The loop stops
        // early at the row end, which leaves fewer digits.
        for (int digit = 0; digit < 6 && offset < end; digit++) {
            int bestMatch = decodeDigit(row, counters, offset, L_AND_G_PATTERNS);
            sb.append((char) ((bestMatch % 10) + 48));
            for (int counter : counters) {
                offset += counter;
            }
            // Match indices of 10 and up come from the G half. For example, G digits at positions
            // 1, 3 and 5 set bits 4, 2 and 0, giving 21, which maps to a first digit of 7.
            if (bestMatch >= 10) {
                parityPattern |= 1 << (5 - digit);
            }
        }

        prependFirstDigit(sb, parityPattern);
        // Element 1 of the guard range is where the middle guard ends and the right half begins.
        int middleEnd = findGuardPattern(row, offset, true, MIDDLE_PATTERN)[1];
        for (int digit = 0; digit < 6 && middleEnd < end; digit++) {
            sb.append((char) (decodeDigit(row, counters, middleEnd, L_PATTERNS) + 48));
            for (int counter : counters) {
                middleEnd += counter;
            }
        }

        return middleEnd;
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_13;
    }

    /**
     * All ten entries are tried; a pattern that matches none fails the read.
     */
    private static void prependFirstDigit(StringBuilder sb, int parityPattern) throws BarcodeNotFoundException {
        int firstDigit = 0;
        while (firstDigit < 10) {
            if (parityPattern == FIRST_DIGIT_PATTERNS[firstDigit]) {
                sb.insert(0, (char) (firstDigit + 48));
                return;
            }

            firstDigit++;
        }

        throw BarcodeNotFoundException.getInstance();
    }
}

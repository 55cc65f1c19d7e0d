/*
 * Decodes an EAN-8 row: four left-half digits after the start guard, then the middle guard, then
 * four right-half digits, all matched against L patterns only. It returns the offset just past the
 * last digit.
 */
package app;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitArray;

public final class Ean8Reader extends UpcEanReaderBase {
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
        // Each digit advances offset by the sum of its four widths; the loop quits early at the
        // row end, leaving fewer than four digits.
        for (int digit = 0; digit < 4 && offset < end; digit++) {
            sb.append((char) (decodeDigit(row, counters, offset, L_PATTERNS) + 48));
            for (int counter : counters) {
                offset += counter;
            }
        }

        // Element 1 of the guard range marks where the right half starts.
        int middleEnd = findGuardPattern(row, offset, true, MIDDLE_PATTERN)[1];
        for (int digit = 0; digit < 4 && middleEnd < end; digit++) {
            sb.append((char) (decodeDigit(row, counters, middleEnd, L_PATTERNS) + 48));
            for (int counter : counters) {
                middleEnd += counter;
            }
        }

        return middleEnd;
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_8;
    }
}

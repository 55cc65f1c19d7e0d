/*
 * Reads UPC-E rows for the shared UPC/EAN base reader: decodeMiddle reads six digits and records
 * the L/G parity of each, appendNumberSystem maps that parity mask to the leading number-system
 * digit and the trailing check digit, and checkChecksum validates the result by expanding it to
 * UPC-A with expandUpcE first. decodeEnd searches for the six-module end guard starting with
 * white.
 */
package o;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitArray;

public final class UpcEReader extends UpcEanBaseReader {
    static final int[][] CODE_TABLE = new int[][]{new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, new int[]{7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
    private static final int[] START_PATTERN = new int[]{1, 1, 1, 1, 1, 1};
    private final int[] counts = new int[4];

    @Override
    protected int decodeMiddle(BitArray row, int[] startRange, StringBuilder sb) throws NotFoundException {
        int[] counters = this.counts;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        int rowOffset = startRange[1];
        int lgPatternFound = 0;
        for (int digit = 0; digit < 6 && rowOffset < end; digit++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, DIGIT_PATTERNS);
            sb.append((char) ((bestMatch % 10) + 48));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // The first digit sets bit 5 and the sixth sets bit 0, so G parity on only the
                // first two digits gives 32 + 16 = 48.
                lgPatternFound |= 1 << (5 - digit);
            }
        }
        // Turns the six middle digits into eight characters, or throws if the parity mask matches
        // no table entry.
        appendNumberSystem(sb, lgPatternFound);
        return rowOffset;
    }

    @Override
    protected boolean checkChecksum(String str) throws FormatException {
        // The inherited checksum runs on the twelve-digit UPC-A form, not on the compressed
        // string.
        return super.checkChecksum(expandUpcE(str));
    }

    @Override
    protected int[] decodeEnd(BitArray row, int endStart) throws NotFoundException {
        return findGuardPattern(row, endStart, true, START_PATTERN);
    }

    // Derives the leading and trailing digits from the parity pattern of the middle digits
    private static void appendNumberSystem(StringBuilder sb, int lgPatternFound) throws NotFoundException {
        int numberSystem = 0;
        while (numberSystem <= 1) {
            int digit = 0;
            while (digit < 10) {
                // Row index becomes the prefix digit and column index the suffix digit, e.g. a
                // mask of 52 matches row 0, column 1, so '0' is inserted in front and '1'
                // appended.
                if (lgPatternFound == CODE_TABLE[numberSystem][digit]) {
                    sb.insert(0, (char) (numberSystem + 48));
                    sb.append((char) (digit + 48));
                    return;
                }
                digit++;
            }
            numberSystem++;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    BarcodeFormat getBarcodeType() {
        return BarcodeFormat.UPC_E;
    }

    public static String expandUpcE(String str) {
        char[] digits = new char[6];
        // Characters 1 through 6 are the compressed digits, so str needs at least seven characters
        // or getChars throws StringIndexOutOfBoundsException.
        str.getChars(1, 7, digits, 0);
        StringBuilder stringBuilder = new StringBuilder(12);
        stringBuilder.append(str.charAt(0));
        char c = digits[5];
        // The last compressed digit decides where zeros go, e.g. "01234565" falls to the default
        // case: "0" + "12345" + "0000" + "6", then the check digit "5" gives "012345000065".
        switch (c) {
            case '0':
            case '1':
            case '2':
                stringBuilder.append(digits, 0, 2);
                stringBuilder.append(c);
                stringBuilder.append("0000");
                stringBuilder.append(digits, 2, 3);
                break;
            case '3':
                stringBuilder.append(digits, 0, 3);
                stringBuilder.append("00000");
                stringBuilder.append(digits, 3, 2);
                break;
            case '4':
                stringBuilder.append(digits, 0, 4);
                stringBuilder.append("00000");
                stringBuilder.append(digits[4]);
                break;
            default:
                stringBuilder.append(digits, 0, 5);
                stringBuilder.append("0000");
                stringBuilder.append(c);
                break;
        }
        // The check digit is carried over only when present, so a seven-character input yields
        // eleven digits.
        if (str.length() >= 8) {
            stringBuilder.append(str.charAt(7));
        }
        return stringBuilder.toString();
    }
}

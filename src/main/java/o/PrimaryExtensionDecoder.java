/*
 * Reads five digits after a barcode's guard and checks them against a check digit carried by which
 * digits matched with an index of 10 or more. It then turns the digits into a price string.
 * decodeRow clears the shared digit buffer and calls decodeDigits, which reads and validates. It
 * then builds the Result with two points and adds the price as metadata when parsePrice returns
 * one. The counters and the digit buffer are instance fields reused by every call.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes the five-digit UPC/EAN add-on after a barcode; the parity of its digits encodes their
 * check digit. The value is the suggested retail price.
 */
final class PrimaryExtensionDecoder {
    /**
     * Indexed by check digit: checkDigit returns the index whose entry equals the five-bit mask
     * built in decodeDigits, and a mask matching no entry fails the decode.
     */
    private static final int[] CHECK_DIGIT_ENCODINGS = {0x18, 0x14, 0x12, 0x11, 0x0C, 0x06, 0x03, 0x0A, 0x09, 0x05};

    private final int[] counts = new int[4];
    private final StringBuilder digits = new StringBuilder();

    Result decodeRow(int rowNumber, BitArray row, int[] guardRange) throws NotFoundException {
        StringBuilder sb = this.digits;
        sb.setLength(0);
        int end = decodeDigits(row, guardRange, sb);
        String text = sb.toString();
        // The first point is the midpoint of the guard range and the second is the offset just
        // past the last digit, both on rowNumber.
        Result result = new Result(text, null, new ResultPoint[]{
                new ResultPoint((guardRange[0] + guardRange[1]) / 2.0f, (float) rowNumber),
                new ResultPoint((float) end, (float) rowNumber)}, BarcodeFormat.UPC_EAN_EXTENSION);
        String price = parsePrice(text);
        if (price != null) {
            Map<ResultMetadataType, Object> metadata = new EnumMap<>(ResultMetadataType.class);
            metadata.put(ResultMetadataType.SUGGESTED_PRICE, price);
            result.putAllMetadata(metadata);
        }
        return result;
    }

    private int decodeDigits(BitArray row, int[] guardRange, StringBuilder sb) throws NotFoundException {
        int[] counters = this.counts;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        int rowOffset = guardRange[1];
        int lgPatternFound = 0;
        // Stops after five digits or at the row's end; an early stop leaves fewer than five
        // digits, which the length check below rejects.
        for (int x = 0; x < 5 && rowOffset < end; x++) {
            int bestMatch = UpcEanBaseReader.decodeDigit(row, counters, rowOffset, UpcEanBaseReader.DIGIT_PATTERNS);
            sb.append((char) ('0' + bestMatch % 10));
            // The counter widths filled for this digit are summed to move rowOffset past it.
            for (int counter : counters) {
                rowOffset += counter;
            }
            // A match of 10 or more sets the bit for this position, with the first digit as the
            // highest of five bits: a hit at x = 0 sets 16, at x = 4 sets 1.
            if (bestMatch >= 10) {
                lgPatternFound |= 1 << (4 - x);
            }
            if (x != 4) {
                // Skips the separator between two digits.
                rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
            }
        }
        if (sb.length() != 5) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (checksum(sb) != checkDigit(lgPatternFound)) {
            throw NotFoundException.getNotFoundInstance();
        }
        return rowOffset;
    }

    /**
     * For "51234", indices 3 and 1 give 4, times 3 is 12; adding indices 4, 2 and 0 gives 23;
     * times 3 is 69, so 9, which decodeDigits compares with the result of checkDigit.
     */
    private static int checksum(CharSequence s) {
        int length = s.length();
        int sum = 0;
        for (int i = length - 2; i >= 0; i -= 2) {
            sum += s.charAt(i) - '0';
        }
        sum *= 3;
        for (int i = length - 1; i >= 0; i -= 2) {
            sum += s.charAt(i) - '0';
        }
        sum *= 3;
        return sum % 10;
    }

    private static int checkDigit(int lgPatternFound) throws NotFoundException {
        for (int d = 0; d < 10; d++) {
            if (lgPatternFound == CHECK_DIGIT_ENCODINGS[d]) {
                return d;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /** "51234" is $12.34, "01234" £12.34; 90000 means no price, 99991 a free item, 99990 a used one. */
    private static String parsePrice(String raw) {
        String currency;
        // raw always has five digits here, since decodeDigits throws otherwise, so charAt(0) and
        // substring(1) stay in range.
        switch (raw.charAt(0)) {
            case '0':
                currency = "£";
                break;
            case '5':
                currency = "$";
                break;
            case '9':
                switch (raw) {
                    case "90000":
                        return null;
                    case "99991":
                        return "0.00";
                    case "99990":
                        return "Used";
                    default:
                        currency = "";
                        break;
                }
                break;
            default:
                currency = "";
                break;
        }
        // The last four digits are hundredths: "00505" gives amount 505, so £5.05, with the
        // hundredths padded to two places; a first digit other than 0, 5 or 9 reaches here with no
        // currency sign.
        int amount = Integer.parseInt(raw.substring(1));
        int hundredths = amount % 100;
        return currency + (amount / 100) + '.' + (hundredths < 10 ? "0" + hundredths : String.valueOf(hundredths));
    }
}

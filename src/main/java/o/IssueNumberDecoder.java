/*
 * Reads a two-digit add-on that follows a guard pattern in a barcode row and returns it as a
 * UPC/EAN extension result tagged with an issue-number metadata entry. decode clears the reused
 * digit buffer, decodeDigits reads the two digits and validates their parity against the value,
 * and buildIssueMap turns the string into metadata. The counters and digit buffer are instance
 * fields reused on every call, so one instance handles one decode at a time.
 */
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;

import java.util.EnumMap;
import java.util.Map;

final class IssueNumberDecoder {
    private final int[] counts = new int[4];
    private final StringBuilder digits = new StringBuilder();

    Result decode(int rowNumber, BitArray row, int[] guardPattern) throws NotFoundException {
        StringBuilder sb = this.digits;
        sb.setLength(0);
        int end = decodeDigits(row, guardPattern, sb);
        String s = sb.toString();
        Map<ResultMetadataType, Object> intMap = buildIssueMap(s);
        // The first point is the midpoint of the guard range and the second is the offset just
        // past the last digit, both on rowNumber.
        Result result = new Result(s, null, new ResultPoint[]{new ResultPoint(((float) (guardPattern[0] + guardPattern[1])) / 2.0f, (float) rowNumber), new ResultPoint((float) end, (float) rowNumber)}, BarcodeFormat.UPC_EAN_EXTENSION);
        if (intMap != null) {
            result.putAllMetadata(intMap);
        }
        return result;
    }

    private int decodeDigits(BitArray row, int[] guardStartRange, StringBuilder resultString) throws NotFoundException {
        int[] counters = this.counts;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        int rowOffset = guardStartRange[1];
        int lgPatternFound = 0;
        // The loop stops after two digits or at the row end, and a short read is rejected below.
        for (int numDigits = 0; numDigits < 2 && rowOffset < end; numDigits++) {
            int bestMatch = UpcEanBaseReader.decodeDigit(row, counters, rowOffset, UpcEanBaseReader.DIGIT_PATTERNS);
            resultString.append((char) ((bestMatch % 10) + 48));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // A match of 10 or more is a G-parity pattern; the first digit sets bit 1 and the
                // second sets bit 0.
                lgPatternFound |= 1 << (1 - numDigits);
            }
            if (numDigits != 1) {
                // Only after the first digit: skips to the next dark bar and then past it, moving
                // over the separator between the two digits.
                rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
            }
        }
        if (resultString.length() != 2) {
            throw NotFoundException.getNotFoundInstance();
        } else if (Integer.parseInt(resultString.toString()) % 4 == lgPatternFound) {
            return rowOffset;
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    private static Map<ResultMetadataType, Object> buildIssueMap(String upcEan) {
        if (upcEan.length() != 2) {
            return null;
        }
        Map<ResultMetadataType, Object> result = new EnumMap<>(ResultMetadataType.class);
        result.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(upcEan));
        return result;
    }
}

package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

import java.util.Arrays;
import java.util.Map;

/**
 * The base of the UPC/EAN row readers (the served zxing keeps its own base's helpers package-private):
 * finds the start guard, lets the subclass decode the middle digits, finds the end guard and its
 * quiet zone, checks the check digit and reads an add-on after the barcode through PatternDecoder.
 */
public abstract class UpcEanBaseReader extends OneDReader {
    private static final float MAX_AVG_VARIANCE = 0.48f;
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;

    /** The start and end guard: bar, space, bar. */
    static final int[] START_END_PATTERN = {1, 1, 1};

    /** The odd-parity (L) widths of the digits 0-9. */
    static final int[][] L_PATTERNS = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};

    /** The L patterns followed by the even-parity (G) ones, their mirror images: index 10-19. */
    static final int[][] DIGIT_PATTERNS = new int[20][];

    static {
        java.lang.System.arraycopy(L_PATTERNS, 0, DIGIT_PATTERNS, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] widths = L_PATTERNS[i - 10];
            int[] reversed = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversed[j] = widths[widths.length - j - 1];
            }
            DIGIT_PATTERNS[i] = reversed;
        }
    }

    private final PatternDecoder extensionReader = new PatternDecoder();

    @Override
    public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        int[] startRange = findStartGuardPattern(row);
        StringBuilder digits = new StringBuilder(20);
        int endStart = decodeMiddle(row, startRange, digits);
        int[] endRange = decodeEnd(row, endStart);
        // The end guard needs a quiet zone after it as wide as itself.
        int end = endRange[1];
        int quietEnd = end + (end - endRange[0]);
        if (quietEnd >= row.getSize() || !row.isRange(end, quietEnd, false)) {
            throw NotFoundException.getNotFoundInstance();
        }
        String text = digits.toString();
        if (text.length() < 8) {
            throw FormatException.getFormatInstance();
        }
        if (!checkChecksum(text)) {
            throw ChecksumException.getChecksumInstance();
        }
        float left = (startRange[1] + startRange[0]) / 2.0f;
        float right = (endRange[1] + endRange[0]) / 2.0f;
        Result result = new Result(text, null,
                new ResultPoint[]{new ResultPoint(left, rowNumber), new ResultPoint(right, rowNumber)},
                getBarcodeType());
        try {
            Result extension = extensionReader.decode(rowNumber, row, endRange[1]);
            result.putMetadata(ResultMetadataType.UPC_EAN_EXTENSION, extension.getText());
            result.putAllMetadata(extension.getResultMetadata());
        } catch (ReaderException noExtension) {
            // An add-on is optional.
        }
        return result;
    }

    /** Decodes the digits between the guards into result and returns where the end guard starts. */
    protected abstract int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException;

    /** The end guard found from endStart. */
    protected int[] decodeEnd(BitArray row, int endStart) throws NotFoundException {
        return findGuardPattern(row, endStart, false, START_END_PATTERN);
    }

    /** Whether the last digit is the standard UPC/EAN check digit of the others. */
    protected boolean checkChecksum(String s) throws FormatException {
        int length = s.length();
        if (length == 0) {
            return false;
        }
        int check = Character.digit(s.charAt(length - 1), 10);
        int sum = 0;
        for (int i = length - 2; i >= 0; i -= 2) {
            sum += digitAt(s, i);
        }
        sum *= 3;
        for (int i = length - 3; i >= 0; i -= 2) {
            sum += digitAt(s, i);
        }
        return (1000 - sum) % 10 == check;
    }

    abstract BarcodeFormat getBarcodeType();

    private static int digitAt(String s, int index) throws FormatException {
        int digit = s.charAt(index) - '0';
        if (digit < 0 || digit > 9) {
            throw FormatException.getFormatInstance();
        }
        return digit;
    }

    private static int[] findStartGuardPattern(BitArray row) throws NotFoundException {
        int[] counters = new int[START_END_PATTERN.length];
        int nextStart = 0;
        while (true) {
            Arrays.fill(counters, 0);
            int[] startRange = findGuardPattern(row, nextStart, false, START_END_PATTERN, counters);
            int start = startRange[0];
            nextStart = startRange[1];
            // The start guard needs a quiet zone before it as wide as itself.
            int quietStart = start - (nextStart - start);
            if (quietStart >= 0 && row.isRange(quietStart, start, false)) {
                return startRange;
            }
        }
    }

    /** The range [start, end) of the first run of bars and spaces from rowOffset matching pattern. */
    static int[] findGuardPattern(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern) throws NotFoundException {
        return findGuardPattern(row, rowOffset, whiteFirst, pattern, new int[pattern.length]);
    }

    private static int[] findGuardPattern(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern, int[] counters)
            throws NotFoundException {
        int width = row.getSize();
        rowOffset = whiteFirst ? row.getNextUnset(rowOffset) : row.getNextSet(rowOffset);
        int counterPosition = 0;
        int patternStart = rowOffset;
        int patternLength = pattern.length;
        boolean isWhite = whiteFirst;
        for (int x = rowOffset; x < width; x++) {
            if (row.get(x) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                        return new int[]{patternStart, x};
                    }
                    // Slides the window on by one bar and one space.
                    patternStart += counters[0] + counters[1];
                    java.lang.System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Reads the four runs from rowOffset into counters and returns the index of the closest of the
     * patterns (with DIGIT_PATTERNS, 10 and up are even-parity digits).
     */
    static int decodeDigit(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        recordPattern(row, rowOffset, counters);
        float bestVariance = MAX_AVG_VARIANCE;
        int bestMatch = -1;
        for (int i = 0; i < patterns.length; i++) {
            float variance = patternMatchVariance(counters, patterns[i], MAX_INDIVIDUAL_VARIANCE);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        }
        throw NotFoundException.getNotFoundInstance();
    }
}

/*
 * Finds a 1-1-2 guard pattern from rowStart and decodes the add-on after it, trying the primary
 * extension decoder first and falling back to the two-digit issue-number decoder on any
 * ReaderException.
 */
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;

final class PatternDecoder {
    private static final int[] GUARD_PATTERN = new int[]{1, 1, 2};
    private final IssueNumberDecoder issueDecoder = new IssueNumberDecoder();
    private final PrimaryExtensionDecoder primaryDecoder = new PrimaryExtensionDecoder();

    Result decode(int rowNumber, BitArray row, int rowStart) throws NotFoundException {
        int[] guardRange = UpcEanBaseReader.findGuardPattern(row, rowStart, false, GUARD_PATTERN);
        try {
            // The guard range is found once and passed to both decoders; if the fallback also
            // fails, its NotFoundException reaches the caller.
            return this.primaryDecoder.decodeRow(rowNumber, row, guardRange);
        } catch (ReaderException e) {
            // Fall back to the two-digit issue number decoder
            return this.issueDecoder.decode(rowNumber, row, guardRange);
        }
    }
}

/*
 * Decodes a MaxiCode symbol from a BitMatrix. ContentEncoder reads the codewords, Reed-Solomon
 * over the MaxiCode field repairs them in place, and SymbolFactory receives the data codewords
 * together with the mode. The primary block is corrected first because its mode decides the layout
 * of the secondary block.
 */
package o;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

public final class PayloadEncoder {

    private final ReedSolomonDecoder corrector;

    public PayloadEncoder() {
        this.corrector = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    public DecoderResult encode(final BitMatrix content, final Map<DecodeHintType, ?> map) throws ChecksumException, FormatException {
        final byte[] encode = new ContentEncoder(content).encode();
        this.correctBlock(encode, 0, 10, 10, 0);
        // The mode is the low four bits of the first codeword. Modes 2 to 4 use 84 data and 40
        // check codewords, mode 5 uses 68 and 56, and any other value throws FormatException.
        final int n = encode[0] & 0xF;
        final byte[] y;
        if (n != 4 && n != 3 && n != 2) {
            if (n != 5) {
                throw FormatException.getFormatInstance();
            }
            this.correctBlock(encode, 20, 68, 56, 1);
            this.correctBlock(encode, 20, 68, 56, 2);
            y = new byte[78];
        } else {
            this.correctBlock(encode, 20, 84, 40, 1);
            this.correctBlock(encode, 20, 84, 40, 2);
            y = new byte[94];
        }
        // The primary check codewords at 10 to 19 are dropped; for example, 10 primary data
        // codewords plus 84 secondary ones give 94 bytes.
        java.lang.System.arraycopy(encode, 0, y, 0, 10);
        java.lang.System.arraycopy(encode, 20, y, 10, y.length - 10);
        return SymbolFactory.create(y, n);
    }

    /**
     * Corrects n2 data plus n3 check codewords starting at n. n4 selects all of them when 0, even
     * offsets when 1 and odd offsets when 2, so each interleaved half, such as 62 values with 20
     * check symbols, is corrected alone and only data positions are written back.
     */
    private void correctBlock(final byte[] array, final int n, final int n2, final int n3, final int n4) throws ChecksumException {
        final int n5 = n2 + n3;
        final int n6 = (n4 == 0) ? 1 : 2;
        final int[] array2 = new int[n5 / n6];
        for (int i = 0; i < n5; ++i) {
            if (n4 == 0 || i % 2 == n4 - 1) {
                array2[i / n6] = (array[i + n] & 0xFF);
            }
        }
        try {
            this.corrector.decode(array2, n3 / n6);
        }
        catch (ReedSolomonException ex) {
            throw ChecksumException.getChecksumInstance();
        }
        for (int j = 0; j < n2; ++j) {
            if (n4 == 0 || j % 2 == n4 - 1) {
                array[j + n] = (byte)array2[j / n6];
            }
        }
    }
}

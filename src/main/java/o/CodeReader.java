/*
 * Decodes MaxiCode symbols, but only from pure barcode images that hold nothing but the symbol.
 * decode requires the PURE_BARCODE hint, samples the image's black matrix into the fixed module
 * grid, and passes that grid with the hints to the maxicode Decoder. The decoded text and raw
 * bytes go into a Result with no result points, and the error correction level is added as
 * metadata when the decoder reports one.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

public final class CodeReader implements Reader {

    /**
     * Shared empty array, because a pure image is sampled directly and no finder points are ever
     * located.
     */
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    private final Decoder detector = new Decoder();

    
    
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        BitMatrix bits;
        // There is no step that locates a symbol, so an image without the PURE_BARCODE hint is
        // rejected as not found; a null hints map takes the same path.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.getNotFoundInstance();
        }
        bits = sampleGrid(image.getBlackMatrix());
        // ChecksumException and FormatException from the decoder pass straight up to the caller.
        DecoderResult decoded = this.detector.decode(bits, hints);
        ResultPoint[] points = NO_POINTS;
        Result result = new Result(decoded.getText(), decoded.getRawBytes(), points, BarcodeFormat.MAXICODE);
        String errorCorrectionLevel = decoded.getECLevel();
        if (errorCorrectionLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
        }
        return result;
    }

    /**
     * Nothing to clear: the Decoder field is reused across calls.
     */
    @Override
    public void reset() {
    }

    // Samples the 30x33 module grid inside the enclosing rectangle; odd rows are shifted by half a module.
    private static BitMatrix sampleGrid(BitMatrix image) throws NotFoundException {
        int[] rectangle = image.getEnclosingRectangle();
        if (rectangle != null) {
            int left = rectangle[0];
            int top = rectangle[1];
            int width = rectangle[2];
            int height = rectangle[3];
            BitMatrix bits = new BitMatrix(30, 33);
            for (int y = 0; y < 33; y++) {
                // Each row is sampled at its vertical centre; with height 66 and top 10, row 0
                // gives (0 + 33) / 33 + 10 = 11 and row 32 gives (2112 + 33) / 33 + 10 = 75.
                int imageY = (((y * height) + (height / 2)) / 33) + top;
                for (int x = 0; x < 30; x++) {
                    // With width 60 and left 0, column 0 of an even row reads pixel (0 + 30 + 0) /
                    // 30 = 1, while an odd row reads (30 + 30) / 30 = 2, one pixel further right,
                    // which is half of a 2-pixel module.
                    if (image.get(((((y & 1) * width) / 2) + (width / 2) + (x * width)) / 30 + left, imageY)) {
                        bits.set(x, y);
                    }
                }
            }
            return bits;
        }
        // Reached when getEnclosingRectangle finds no black pixels and returns null.
        throw NotFoundException.getNotFoundInstance();
    }
}

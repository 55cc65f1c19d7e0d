package o;

import java.util.Map;

public final class CodeReader implements BarcodeReader {

    private static final BarcodePoint[] NO_POINTS = new BarcodePoint[0];

    private final MaxiCodeDecoder detector = new MaxiCodeDecoder();

    
    
    @Override
    public BarcodeResult decode(BinaryImage image) throws CodeNotFoundException, BadChecksumException, BadFormatException {
        return decode(image, null);
    }

    @Override
    public BarcodeResult decode(BinaryImage image, Map<DecodeHint, ?> hints) throws CodeNotFoundException, BadChecksumException, BadFormatException {
        BitGrid bits;
        // Only pure barcode images are handled; null hints or a missing PURE_BARCODE hint always
        // report no code found.
        if (hints == null || !hints.containsKey(DecodeHint.PURE_BARCODE)) {
            throw CodeNotFoundException.getInstance();
        }
        bits = sampleGrid(image.getBitMatrix());
        DecodedData decoded = this.detector.decode(bits, hints);
        // No corner points are reported, and the shared empty array avoids allocating one per
        // decode.
        BarcodePoint[] points = NO_POINTS;
        BarcodeResult result = new BarcodeResult(decoded.getText(), decoded.getRawBytes(), points, CodeFormat.MAXICODE);
        String errorCorrectionLevel = decoded.getErrorCorrectionLevel();
        if (errorCorrectionLevel != null) {
            result.putMetadata(MetadataKey.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
        }
        return result;
    }

    @Override
    public void reset() {
    }

    // Samples the 30x33 module grid inside the enclosing rectangle; odd rows are shifted by half a module.
    private static BitGrid sampleGrid(BitGrid image) throws CodeNotFoundException {
        int[] rectangle = image.getEnclosingRectangle();
        if (rectangle != null) {
            int left = rectangle[0];
            int top = rectangle[1];
            int width = rectangle[2];
            int height = rectangle[3];
            BitGrid bits = new BitGrid(30, 33);
            for (int y = 0; y < 33; y++) {
                // Samples each row at its centre: with height 66, row 0 reads top + 1 and row 1
                // reads top + 3.
                int imageY = (((y * height) + (height / 2)) / 33) + top;
                for (int x = 0; x < 30; x++) {
                    // With width 60, column 0 reads left + 1 on even rows and left + 2 on odd
                    // rows.
                    if (image.get(((((y & 1) * width) / 2) + (width / 2) + (x * width)) / 30 + left, imageY)) {
                        bits.set(x, y);
                    }
                }
            }
            return bits;
        }
        // Without an enclosing rectangle there is nothing to sample.
        throw CodeNotFoundException.getInstance();
    }
}

package app;

import com.google.zxing.BarcodeFormat;

import java.util.Map;

/**
 * Implementations turn text into a CodeMatrix in the requested format.
 */
public interface EncoderFactory {

    /**
     * @param contents The contents to encode
     * @param format The format to encode the contents as
     * @param width The preferred width
     * @param height The preferred height
     * @param hints Additional parameters to supply to the encoder
     */
    CodeMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHint, ?> hints);
}

package app;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * Implementations turn text into a BitMatrix in the requested format.
 */
public interface EncoderFactory {

    /**
     * @param contents The contents to encode
     * @param format The format to encode the contents as
     * @param width The preferred width
     * @param height The preferred height
     * @param hints Additional parameters to supply to the encoder
     */
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints);
}

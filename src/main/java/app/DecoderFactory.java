/*
 * Builds ZXing decoders from hints that are merged in a fixed order. The caller's base hints go in
 * first, then the stored extra hints, then the format list and the character set. A later put
 * overrides an earlier value for the same key. The stored mode then picks the Decoder class that
 * wraps the configured MultiFormatReader.
 */
package app;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.InvertedDecoder;
import com.journeyapps.barcodescanner.MixedDecoder;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class DecoderFactory implements com.journeyapps.barcodescanner.DecoderFactory {

    private Collection<BarcodeFormat> formats;
    private Map<DecodeHintType, ?> extraHints;
    private String characterSet;
    private int mode;

    /**
     * Leaves every field null and mode at 0, so createDecoder uses only the base hints and returns
     * a plain Decoder.
     */
    public DecoderFactory() {
    }

    public DecoderFactory(Collection<BarcodeFormat> decodeFormats,
                             Map<DecodeHintType, ?> baseHints,
                             String characterSet, int scanMode) {
        this.formats = decodeFormats;
        this.extraHints = baseHints;
        this.characterSet = characterSet;
        this.mode = scanMode;
    }

    @Override
    public Decoder createDecoder(Map<DecodeHintType, ?> baseHints) {
        // Copying into a new EnumMap leaves the caller's map unchanged. Because of the putAll
        // order, extraHints override baseHints for any shared key.
        Map<DecodeHintType,Object> hints = new EnumMap<DecodeHintType,Object>(DecodeHintType.class);
        hints.putAll(baseHints);
        if (extraHints != null) {
            hints.putAll(extraHints);
        }
        if (formats != null) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        MultiFormatReader source = new MultiFormatReader();
        source.setHints(hints);
        // Mode 0 and any unlisted value give a plain Decoder, 1 gives an InvertedDecoder and 2
        // gives a MixedDecoder.
        switch (mode) {
            case 0:
                return new Decoder(source);
            case 1:
                return new InvertedDecoder(source);
            case 2:
                return new MixedDecoder(source);

            default:
                return new Decoder(source);
        }
    }

}

package app;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class DecoderFactory implements DecoderProvider {

    private Collection<BarcodeFormat> formats;
    private Map<DecodeHint, ?> extraHints;
    private String characterSet;
    private int mode;

    public DecoderFactory() {
    }

    /**
     * formats, characterSet and scanMode may be null or unset. Each is applied in createDecoder
     * only when present.
     */
    public DecoderFactory(Collection<BarcodeFormat> decodeFormats,
                             Map<DecodeHint, ?> baseHints,
                             String characterSet, int scanMode) {
        this.formats = decodeFormats;
        this.extraHints = baseHints;
        this.characterSet = characterSet;
        this.mode = scanMode;
    }

    @Override
    public CodeDecoder createDecoder(Map<DecodeHint, ?> baseHints) {
        Map<DecodeHint,Object> hints = new EnumMap<DecodeHint,Object>(DecodeHint.class);
        // baseHints must not be null, because EnumMap.putAll throws on null. Later puts override
        // it: extraHints first, then formats and characterSet.
        hints.putAll(baseHints);
        if (extraHints != null) {
            hints.putAll(extraHints);
        }
        if (formats != null) {
            hints.put(DecodeHint.POSSIBLE_FORMATS, formats);
        }
        if (characterSet != null) {
            hints.put(DecodeHint.CHARACTER_SET, characterSet);
        }
        CodeReader source = new CodeReader();
        source.setHints(hints);
        // Mode 0 gives a plain decoder, 1 an inverted one and 2 a mixed one. Any other value also
        // gives the plain decoder.
        switch (mode) {
            case 0:
                return new CodeDecoder(source);
            case 1:
                return new InvertedCodeDecoder(source);
            case 2:
                return new MixedCodeDecoder(source);

            default:
                return new CodeDecoder(source);
        }
    }

}

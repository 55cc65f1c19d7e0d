package app;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.expanded.decoders.AbstractExpandedDecoder;

/**
 * The base of the expanded barcode decoders whose data starts with a compressed GTIN (the barcode
 * library's own base is package-private): the data bits, the "(01)" GTIN with its check digit, and a
 * reader of numbers and of the general-purpose field that ends the data.
 */
abstract class GtinDecoderBase {
    private static final int GTIN_SIZE = 40;
    /** The bits that select the barcode library's (392x) decoder, whose general field starts at bit 50. */
    private static final boolean[] PREFIX_HEADER = {false, false, true, true, false, false, false, false};
    private static final int PREFIX_SIZE = PREFIX_HEADER.length + GTIN_SIZE + 2;

    private final BitArray information;
    private final FieldReader decoder;

    GtinDecoderBase(BitArray information) {
        this.information = information;
        this.decoder = new FieldReader();
    }

    final BitArray getInformation() {
        return information;
    }

    final FieldReader getDecoder() {
        return decoder;
    }

    public abstract String decodeInformation() throws BarcodeNotFoundException, BarcodeFormatException;

    /** Appends "(01)9" and the twelve digits of four 10-bit blocks from offset, then the check digit. */
    final void appendGtin(StringBuilder buf, int offset) {
        buf.append("(01)");
        int start = buf.length();
        buf.append('9');
        for (int i = 0; i < 4; i++) {
            int block = decoder.extractNumericValue(offset + 10 * i, 10);
            if (block / 100 == 0) {
                buf.append('0');
            }
            if (block / 10 == 0) {
                buf.append('0');
            }
            buf.append(block);
        }
        int sum = 0;
        for (int i = 0; i < 13; i++) {
            int digit = buf.charAt(start + i) - '0';
            sum += (i & 1) == 0 ? 3 * digit : digit;
        }
        int check = 10 - sum % 10;
        buf.append(check == 10 ? 0 : check);
    }

    final class FieldReader {
        int extractNumericValue(int pos, int bits) {
            int value = 0;
            for (int i = 0; i < bits; i++) {
                value <<= 1;
                if (information.get(pos + i)) {
                    value |= 1;
                }
            }
            return value;
        }

        /**
         * Decodes the general-purpose field from pos to the end through the barcode library's own
         * decoder: the bits are put behind a (392x) header with an empty GTIN, and the text after
         * that decoder's "(3920)" is the field.
         */
        Decoded decodeRemaining(int pos, String remaining) throws BarcodeNotFoundException, BarcodeFormatException {
            int size = information.getSize() - pos;
            BitArray bits = new BitArray(PREFIX_SIZE + Math.max(size, 0));
            for (int i = 0; i < PREFIX_HEADER.length; i++) {
                if (PREFIX_HEADER[i]) {
                    bits.set(i);
                }
            }
            for (int i = 0; i < size; i++) {
                if (information.get(pos + i)) {
                    bits.set(PREFIX_SIZE + i);
                }
            }
            String text;
            try {
                text = AbstractExpandedDecoder.createDecoder(bits).parseInformation();
            } catch (NotFoundException e) {
                throw BarcodeNotFoundException.getInstance();
            } catch (FormatException e) {
                throw new BarcodeFormatException(e);
            }
            String field = text.substring(text.indexOf("(3920)") + "(3920)".length());
            return new Decoded(remaining == null ? field : remaining + field);
        }
    }

    static final class Decoded {
        private final String text;

        Decoded(String text) {
            this.text = text;
        }

        String getText() {
            return text;
        }
    }
}

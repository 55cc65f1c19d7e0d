/*
 * Holds the contents, format name and pixel size. encodeAsBitmap has ZXing's MultiFormatWriter
 * build the bit matrix, which BarcodeEncoder renders as a Bitmap.
 */
package o;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

/**
 * Draws the contents as a code image of the named format (a BarcodeFormat name) and size.
 */
public class CodeImageEncoder {
    private final String contents;
    private final String format;
    private final int width;
    private final int height;

    public CodeImageEncoder(String contents, Object extras, String format, int width, int height) {
        this.contents = contents;
        this.format = format;
        this.width = width;
        this.height = height;
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        // An unknown format name makes BarcodeFormat.valueOf throw IllegalArgumentException.
        // Encoding failures surface as WriterException.
        return new BarcodeEncoder().createBitmap(
                new MultiFormatWriter().encode(contents, BarcodeFormat.valueOf(format), width, height));
    }
}

/*
 * Feeds CodeReader a blank white image and expects NotFoundException both with and without the
 * PURE_BARCODE hint.
 */
package o;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The MaxiCode reader reads pure barcode images only, and finds none in an empty one. */
@RunWith(RobolectricTestRunner.class)
public class CodeReaderTest {
    /**
     * A 60 by 66 image of 3960 pixels, all opaque white, so the binarizer finds no dark modules to
     * read.
     */
    private final BinaryBitmap blank = new BinaryBitmap(new HybridBinarizer(
            new RGBLuminanceSource(60, 66, filled(60 * 66))));

    private static int[] filled(int size) {
        int[] pixels = new int[size];
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        return pixels;
    }

    @Test(expected = NotFoundException.class)
    public void withoutThePureBarcodeHintNothingIsRead() throws Exception {
        // The one-argument decode passes no hints map, so the PURE_BARCODE hint is absent.
        new CodeReader().decode(blank);
    }

    @Test(expected = NotFoundException.class)
    public void anEmptyPureImageHoldsNoCode() throws Exception {
        // With the hint set, the reader looks for a code in the image, and an all-white one yields
        // none.
        new CodeReader().decode(blank, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
    }
}

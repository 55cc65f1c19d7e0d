/*
 * Encodes UPC-A by delegating to an Ean13Writer, because UPC-A content with a leading zero is
 * valid EAN-13 content.
 */
package app;

import com.google.zxing.BarcodeFormat;

import java.util.Map;

/**
 * This object renders a UPC-A code as a {@link BarcodeMatrix}.
 *
 */
public final class UpcAWriter implements BarcodeWriter {

  private final Ean13Writer writer = new Ean13Writer();

  @Override
  public BarcodeMatrix encode(String contents,
                                                   BarcodeFormat format,
                                                   int width,
                                                   int height,
                                                   Map<EncodingHint,?> hints) {
    if (format != BarcodeFormat.UPC_A) {
      throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
    }
    // Prepending '0' turns a 12-digit UPC-A string into the 13 digits EAN-13 expects; width,
    // height and hints pass through unchanged.
    return writer.encode('0' + contents, BarcodeFormat.EAN_13, width, height, hints);
  }

}

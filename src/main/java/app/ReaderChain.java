/*
 * Tries several ZXing barcode readers in turn on one bitmap and returns the first result. setHints
 * builds the reader list from the hints: POSSIBLE_FORMATS selects the readers, and TRY_HARDER
 * moves the one-dimensional reader from first to last. When no requested format matches a reader,
 * all six reader types are used. Both decode methods rebuild the list on every call, while
 * decodeDefault reuses the existing one.
 */
package app;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.aztec.AztecReader;
import com.google.zxing.datamatrix.DataMatrixReader;
import com.google.zxing.maxicode.MaxiCodeReader;
import com.google.zxing.oned.MultiFormatOneDReader;
import com.google.zxing.pdf417.PDF417Reader;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class ReaderChain implements Reader {
    /**
     * Stored so that decodeInternal passes the same map to every reader.
     */
    private Map<DecodeHintType, ?> hints;
    private Reader[] readers;

    @Override
    public Result decode(BinaryBitmap bitmap) throws NotFoundException {
        // Passing null drops any hints set earlier and rebuilds the default reader list.
        setHints((Map) null);
        return decodeInternal(bitmap);
    }

    @Override
    public Result decode(BinaryBitmap bitmap, Map<DecodeHintType, ?> map) throws NotFoundException {
        setHints(map);
        return decodeInternal(bitmap);
    }

    /**
     * Reuses the readers and hints from the last setHints, and builds the default list only if
     * none exists yet.
     */
    public Result decodeDefault(BinaryBitmap bitmap) throws NotFoundException {
        if (this.readers == null) {
            setHints((Map) null);
        }
        return decodeInternal(bitmap);
    }

    public void setHints(Map<DecodeHintType, ?> map) {
        boolean z;
        this.hints = map;
        boolean z3 = map != null && map.containsKey(DecodeHintType.TRY_HARDER);
        Collection collection = map != null ? (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS) : null;
        ArrayList arrayList = new ArrayList();
        if (collection != null) {
            // z is true when any one-dimensional format is requested, and all of them share a
            // single MultiFormatOneDReader.
            if (collection.contains(BarcodeFormat.UPC_A) || collection.contains(BarcodeFormat.UPC_E) || collection.contains(BarcodeFormat.EAN_13) || collection.contains(BarcodeFormat.EAN_8) || collection.contains(BarcodeFormat.CODABAR) || collection.contains(BarcodeFormat.CODE_39) || collection.contains(BarcodeFormat.CODE_93) || collection.contains(BarcodeFormat.CODE_128) || collection.contains(BarcodeFormat.ITF) || collection.contains(BarcodeFormat.RSS_14) || collection.contains(BarcodeFormat.RSS_EXPANDED)) {
                z = true;
            } else {
                z = false;
            }
            // Order depends on TRY_HARDER: formats {QR_CODE, EAN_13} give [OneD, QR] without it
            // and [QR, OneD] with it.
            if (z && !z3) {
                arrayList.add(new MultiFormatOneDReader(map));
            }
            if (collection.contains(BarcodeFormat.QR_CODE)) {
                arrayList.add(new QRCodeReader());
            }
            if (collection.contains(BarcodeFormat.DATA_MATRIX)) {
                arrayList.add(new DataMatrixReader());
            }
            if (collection.contains(BarcodeFormat.AZTEC)) {
                arrayList.add(new AztecReader());
            }
            if (collection.contains(BarcodeFormat.PDF_417)) {
                arrayList.add(new PDF417Reader());
            }
            if (collection.contains(BarcodeFormat.MAXICODE)) {
                arrayList.add(new MaxiCodeReader());
            }
            if (z && z3) {
                arrayList.add(new MultiFormatOneDReader(map));
            }
        }
        // Also reached when formats were given but none of them matched a reader.
        if (arrayList.isEmpty()) {
            if (!z3) {
                arrayList.add(new MultiFormatOneDReader(map));
            }
            arrayList.add(new QRCodeReader());
            arrayList.add(new DataMatrixReader());
            arrayList.add(new AztecReader());
            arrayList.add(new PDF417Reader());
            arrayList.add(new MaxiCodeReader());
            if (z3) {
                arrayList.add(new MultiFormatOneDReader(map));
            }
        }
        this.readers = (Reader[]) arrayList.toArray(new Reader[arrayList.size()]);
    }

    @Override
    public void reset() {
        // Does nothing before any reader list has been built.
        if (this.readers != null) {
            for (Reader reader : this.readers) {
                reader.reset();
            }
        }
    }

    private Result decodeInternal(BinaryBitmap bitmap) throws NotFoundException {
        if (this.readers != null) {
            for (Reader reader : this.readers) {
                try {
                    // A ReaderException moves on to the next reader, while other exceptions
                    // propagate.
                    return reader.decode(bitmap, this.hints);
                } catch (ReaderException ignored) {
                }
            }
        }
        // Reached when every reader threw a ReaderException, and the shared NotFoundException
        // instance is thrown.
        throw NotFoundException.getNotFoundInstance();
    }
}

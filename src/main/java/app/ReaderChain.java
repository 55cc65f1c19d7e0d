package app;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Tries its readers in order and returns the first result.
 */
public final class ReaderChain implements CodeReader {
    private Map<DecodeHint, ?> hints;
    private CodeReader[] readers;

    /**
     * Rebuilds the reader list with no hints on every call.
     */
    @Override
    public Result decode(BinaryImage bitmap) throws CodeNotFoundException {
        setHints((Map) null);
        return decodeInternal(bitmap);
    }

    @Override
    public Result decodeWithHints(BinaryImage bitmap, Map<DecodeHint, ?> map) throws CodeNotFoundException {
        setHints(map);
        return decodeInternal(bitmap);
    }

    /**
     * Reuses the readers from the last setHints call and builds the default list only on first
     * use.
     */
    public Result decodeDefault(BinaryImage bitmap) throws CodeNotFoundException {
        if (this.readers == null) {
            setHints((Map) null);
        }
        return decodeInternal(bitmap);
    }

    /**
     * TRY_HARDER counts whenever the key is present, whatever its value, and it moves the
     * one-dimensional reader from first to last. The POSSIBLE_FORMATS value must be a Collection.
     */
    public void setHints(Map<DecodeHint, ?> map) {
        boolean z;
        this.hints = map;
        boolean z3 = map != null && map.containsKey(DecodeHint.TRY_HARDER);
        Collection collection = (Collection) (map != null ? (Collection) map.get(DecodeHint.POSSIBLE_FORMATS) : null);
        ArrayList arrayList = new ArrayList();
        if (collection != null) {
            if (collection.contains(BarcodeFormat.UPC_A) || collection.contains(BarcodeFormat.UPC_E) || collection.contains(BarcodeFormat.EAN_13) || collection.contains(BarcodeFormat.EAN_8) || collection.contains(BarcodeFormat.CODABAR) || collection.contains(BarcodeFormat.CODE_39) || collection.contains(BarcodeFormat.CODE_93) || collection.contains(BarcodeFormat.CODE_128) || collection.contains(BarcodeFormat.ITF) || collection.contains(BarcodeFormat.RSS_14) || collection.contains(BarcodeFormat.RSS_EXPANDED)) {
                z = true;
            } else {
                z = false;
            }
            if (z && !z3) {
                arrayList.add(new OneDimensionalCodeReader(map));
            }
            if (collection.contains(BarcodeFormat.QR_CODE)) {
                arrayList.add(new QrCodeReader());
            }
            if (collection.contains(BarcodeFormat.DATA_MATRIX)) {
                arrayList.add(new DataMatrixCodeReader());
            }
            if (collection.contains(BarcodeFormat.AZTEC)) {
                arrayList.add(new AztecCodeReader());
            }
            if (collection.contains(BarcodeFormat.PDF_417)) {
                arrayList.add(new Pdf417CodeReader());
            }
            if (collection.contains(BarcodeFormat.MAXICODE)) {
                arrayList.add(new MaxiCodeCodeReader());
            }
            if (z && z3) {
                arrayList.add(new OneDimensionalCodeReader(map));
            }
        }
        // No hints, an empty format set, or no recognised format all fall back to every reader.
        if (arrayList.isEmpty()) {
            if (!z3) {
                arrayList.add(new OneDimensionalCodeReader(map));
            }
            arrayList.add(new QrCodeReader());
            arrayList.add(new DataMatrixCodeReader());
            arrayList.add(new AztecCodeReader());
            arrayList.add(new Pdf417CodeReader());
            arrayList.add(new MaxiCodeCodeReader());
            if (z3) {
                arrayList.add(new OneDimensionalCodeReader(map));
            }
        }
        this.readers = (CodeReader[]) arrayList.toArray(new CodeReader[arrayList.size()]);
    }

    @Override
    public void reset() {
        // Does nothing before the first setHints.
        if (this.readers != null) {
            for (CodeReader reader : this.readers) {
                reader.reset();
            }
        }
    }

    private Result decodeInternal(BinaryImage bitmap) throws CodeNotFoundException {
        if (this.readers != null) {
            for (CodeReader reader : this.readers) {
                try {
                    // A CodeReaderException moves on to the next reader, while other exceptions
                    // propagate.
                    return reader.decodeWithHints(bitmap, this.hints);
                } catch (CodeReaderException ignored) {
                }
            }
        }
        throw CodeNotFoundException.getInstance();
    }
}

package app;

/** A barcode was found but its data doesn't follow its format. */
public final class BarcodeFormatException extends Exception {
    BarcodeFormatException(Throwable cause) {
        super(cause);
    }
}

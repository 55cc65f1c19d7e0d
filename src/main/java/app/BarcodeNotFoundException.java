package app;

/** No barcode (or not enough of one) was found; one shared instance, as the barcode library throws it. */
public final class BarcodeNotFoundException extends Exception {
    private static final BarcodeNotFoundException INSTANCE = new BarcodeNotFoundException();

    private BarcodeNotFoundException() {
        super(null, null, false, false);
    }

    public static BarcodeNotFoundException getInstance() {
        return INSTANCE;
    }
}

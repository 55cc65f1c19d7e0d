package o;

/** Placeholder screen written from its callers (CardBarcodeActivity opens it); the first commit holds no code of it. */
public class OffersActivity extends BaseActivity {
}

package o;

/** Placeholder screen written from its callers (CardBarcodeActivity, MainActivity, WebViewActivity.2 open it); the first commit holds no code of it. */
public class LocationsMapActivity extends BaseActivity {
}

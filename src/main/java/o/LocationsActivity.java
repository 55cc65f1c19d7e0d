package o;

/** Placeholder screen written from its callers (MainActivity, CardBarcodeActivity and app.WebViewActivity open it); the first commit holds no code of it. */
public class LocationsActivity extends DrawerActivity {
}

package o;

import android.app.Activity;

/** A screen that StrictMath's continue button opens by class (with the page to load under "loadWebview" when there is one); its content is not in the first commit. */
public class WebActivity extends Activity {
}

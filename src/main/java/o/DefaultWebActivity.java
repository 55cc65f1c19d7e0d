package o;

import android.app.Activity;

/** The screen that StrictMath's continue button opens by class when the route flag is off (with the page to load under "loadWebview" when there is one); its content is not in the first commit. */
public class DefaultWebActivity extends Activity {
}

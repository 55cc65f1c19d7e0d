package o;

import android.app.Activity;

/** A screen the dashboard (MainActivity) opens by class. Its content is not in the first commit. */
public class AltLoginActivity extends Activity {
}

package o;

import android.app.Activity;

/** ActivityNavigationClickListener's start screen when R.bool.alternateStartScreen is set (opened by class). Its content is not in the first commit. */
public class AlternateStartActivity extends Activity {
}

package o;

import android.app.Activity;

/** ActivityNavigationClickListener's start screen when no tab is saved and R.bool.primaryStartScreen is set (opened by class). Its content is not in the first commit. */
public class PrimaryStartActivity extends Activity {
}

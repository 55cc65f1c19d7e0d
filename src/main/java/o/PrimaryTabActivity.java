package o;

import android.app.Activity;

/** ActivityNavigationClickListener's first tab with R.bool.primaryStartScreen set (opened by class). Its content is not in the first commit. */
public class PrimaryTabActivity extends Activity {
}

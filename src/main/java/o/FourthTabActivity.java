package o;

import android.app.Activity;

/** ActivityNavigationClickListener's fourth tab (opened by class). Its content is not in the first commit. */
public class FourthTabActivity extends Activity {
}

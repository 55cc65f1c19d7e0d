package o;

import android.app.Activity;

/** ActivityNavigationClickListener's second tab (opened by class). Its content is not in the first commit. */
public class SecondTabActivity extends Activity {
}

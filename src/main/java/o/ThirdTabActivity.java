package o;

import android.app.Activity;

/** ActivityNavigationClickListener's third tab (opened by class). Its content is not in the first commit. */
public class ThirdTabActivity extends Activity {
}

package o;

import android.app.Activity;

/** ActivityNavigationClickListener's start screen when neither start flag is set (opened by class). Its content is not in the first commit. */
public class DefaultStartActivity extends Activity {
}

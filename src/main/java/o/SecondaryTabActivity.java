package o;

import android.app.Activity;

/** The tab screen that PrefLaunchClickListener opens when tabs are saved (opened by class). Its content is not in the first commit. */
public class SecondaryTabActivity extends Activity {
}

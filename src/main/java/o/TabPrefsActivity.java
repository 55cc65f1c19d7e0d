package o;

import android.app.Activity;

/** The tab settings screen that PrefLaunchClickListener opens on tablets (opened by class). Its content is not in the first commit. */
public class TabPrefsActivity extends Activity {
}

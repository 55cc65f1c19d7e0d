package o;

import android.app.Activity;

/** The drawer entry's screen that LaunchActivityListener opens otherwise (opened by class). Its content is not in the first commit. */
public class StandardActivity extends Activity {
}

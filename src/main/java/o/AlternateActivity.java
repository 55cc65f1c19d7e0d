package o;

import android.app.Activity;

/** The drawer entry's screen that LaunchActivityListener opens when the screen asks for the alternate one (opened by class). Its content is not in the first commit. */
public class AlternateActivity extends Activity {
}

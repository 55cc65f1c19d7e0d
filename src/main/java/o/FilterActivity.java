package o;

import android.app.Activity;

/** A follow-up screen of the message inbox; MessagesActivity opens it by class. Its content is not in the first commit. */
public class FilterActivity extends Activity {
}

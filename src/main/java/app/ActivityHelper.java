package app;

import android.app.Activity;

/** Helper the subscription details screen keeps for itself. */
public class ActivityHelper {
    final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}

package o;

import android.app.Activity;

/** The sign-in screen's popup, named by its view id. */
public class PopupHelper {
    public PopupHelper(Activity activity, int viewId) {
    }
}

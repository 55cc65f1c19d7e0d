package o;

import android.app.Activity;

import java.util.HashMap;

/**
 * Placeholder check-in screen written from its caller (the home menu binder): the binder opens it by class,
 * or the running one a group's receiver names, with its interval and code.
 */
public class CheckInItem extends DrawerActivity {
    public static HashMap<String, Receiver> sReceivers;
    public static boolean sIsGuest;
    public static boolean sHasAccount;

    public int getAutoInterval() {
        return getIntent().getIntExtra("auto_interval", 0);
    }

    public String getCheckinCode() {
        return getIntent().getStringExtra("checkincode");
    }

    /** A running check-in of one group: the screen that shows it. */
    public static class Receiver {
        private final Activity activity;

        public Receiver(Activity activity) {
            this.activity = activity;
        }

        public Activity getActivity() {
            return activity;
        }
    }
}

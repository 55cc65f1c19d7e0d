package app;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/** Whether the app may send text messages, for the web view's SMS button. */
public class PermissionChecker {
    private final Activity activity;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    public boolean check() {
        return activity.checkSelfPermission(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED;
    }
}

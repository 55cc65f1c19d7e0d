/*
 * Static helpers that wrap common Activity calls and choose a code path by the running API level
 * (Build.VERSION.SDK_INT). Permission requests first go to an optional static delegate. If the
 * delegate does not take the request, API 23 and up use the platform request. Below that, the
 * current grant states are read from PackageManager and posted back to the activity as if a
 * request had finished. Recreation is handled in three API bands, using LegacyRecreator before
 * falling back to Activity.recreate.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

public class ActivityHelper extends ContextCompat {

    /**
     * Shared by every caller; when it is null, requestPermissions goes straight to the API-level
     * handling.
     */
    private static ActivityResultDelegate delegate;

    protected ActivityHelper() {
    }

    /**
     * Implemented by an activity that wants results below API 23, where requestPermissions reports
     * them itself instead of the platform.
     */
    public interface PermissionResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions,
                                        int[] grantResults);
    }

    public static ActivityResultDelegate getDelegate() {
        return delegate;
    }

    /**
     * Starts an activity for a result, passing the options bundle on API 16 and up.
     */
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode,
                                              Bundle extras) {
        // The three-argument overload with an options bundle exists from API 16; below it the
        // extras are dropped.
        if (Build.VERSION.SDK_INT >= 16) {
            activity.startActivityForResult(intent, requestCode, extras);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Finishes the activity's affinity on API 16 and up, otherwise only the activity.
     */
    public static void finishAffinityCompat(Activity activity) {
        if (Build.VERSION.SDK_INT >= 16) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

    /**
     * Requests permissions, letting the delegate handle the request first.
     * Below API 23 the current grant states are reported back to the activity.
     */
    public static void requestPermissions(final Activity activity,
                                          final String[] permissions, final int requestCode) {
        // A true return from the delegate ends the call, so neither the platform request nor the
        // fallback callback runs.
        if (delegate != null &&
                delegate.handlePermissionsRequest(activity, permissions, requestCode)) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The activity is told the request code before the platform request is made.
            if (activity instanceof RequestCodeCallback) {
                ((RequestCodeCallback) activity).onPermissionRequested(requestCode);
            }
            activity.requestPermissions(permissions, requestCode);
        } else if (activity instanceof PermissionResultCallback) {
            // Below API 23, an activity that does not implement PermissionResultCallback gets no
            // result at all. The post makes the result arrive after this method returns, on the
            // main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    int[] grantResults = new int[permissions.length];

                    PackageManager packageManager = activity.getPackageManager();
                    String packageName = activity.getPackageName();

                    int permissionCount = permissions.length;
                    for (int i = 0; i < permissionCount; i++) {
                        // Each entry is the PackageManager result for that permission, so with two
                        // permissions where only the first is held, grantResults is
                        // {PERMISSION_GRANTED, PERMISSION_DENIED}, that is {0, -1}.
                        grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                    }

                    ((PermissionResultCallback) activity)
                            .onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            });
        }
    }

    /**
     * Recreates the activity.
     */
    public static void recreateActivity(final Activity activity) {
        // From API 28 the platform recreate is used directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.recreate();
        } else if (Build.VERSION.SDK_INT <= 23) {
            // On API 23 and below the work is posted to the activity's looper, and it is skipped
            // if the activity began finishing in the meantime.
            new Handler(activity.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing() && !LegacyRecreator.recreate(activity)) {
                        activity.recreate();
                    }
                }
            });
        } else {
            // On API 24 to 27 the LegacyRecreator attempt runs at once, and Activity.recreate is
            // used only when it returns false.
            if (!LegacyRecreator.recreate(activity)) {
                activity.recreate();
            }
        }
    }

    public interface RequestCodeCallback {
        void onPermissionRequested(int requestCode);
    }

    public interface ActivityResultDelegate {

        boolean handleActivityResult(Activity activity, int requestCode, int resultCode,
                                     Intent data);

        /**
         * Returns true when the request was handled and nothing more is to be done.
         */
        boolean handlePermissionsRequest(Activity activity, String[] permissions, int requestCode);

    }
}

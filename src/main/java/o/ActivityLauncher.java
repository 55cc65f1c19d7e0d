/*
 * Exposes the current Activity and starting an Activity for a result.
 */
package o;

import android.app.Activity;
import android.content.Intent;

interface ActivityLauncher {
    Activity getActivity();

    void startActivityForResult(Intent intent, int requestCode);
}

/*
 * On OK, and only when built with restart true, starts the app's HomeActivity in a new, cleared
 * task without animation, with the extra IsNeedToClearAdapterObject set to true. Any other button,
 * or restart false, does nothing.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class RestartAppDialogListener implements DialogActionListener {

    final boolean restart;
    final Activity activity;

    public RestartAppDialogListener(boolean restart, Activity activity) {
        this.restart = restart;
        this.activity = activity;
    }

    @Override
    public void onDialogAction(int buttonId, Dialog dialog, String action) {
        if (buttonId == R.id.dialog_ok_button && restart) {
            // Restart my app
            String packageName = activity.getPackageName();
            // The action is the package name plus .HomeActivity, an implicit intent that starts
            // only if an activity declares that action.
            Intent intent = new Intent(packageName + ".HomeActivity");
            intent.putExtra("IsNeedToClearAdapterObject", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // CLEAR_TASK works only together with NEW_TASK. It finishes every activity in the
            // target task before the launch, so the new activity is left alone in that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        }
    }

}

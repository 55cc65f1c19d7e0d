package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ProgressBar;

/** The dialog that shows while Play services is being updated; cancelling it ends the wait. */
final class newThread {
    private newThread() {
    }

    static Dialog RemoteActionCompatParcelizer(Activity activity, DialogInterface.OnCancelListener listener) {
        ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progress.setIndeterminate(true);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(progress).create();
        dialog.setOnCancelListener(listener);
        dialog.show();
        return dialog;
    }
}

/*
 * Dismisses the dialog when the OK button id is reported and ignores every other button and the
 * action string.
 */
package o;

import android.app.Dialog;

public final class DismissDialogListener implements DialogActionListener {

    StoreActionClickListener outer;

    public DismissDialogListener() {
    }

    DismissDialogListener(StoreActionClickListener listener) {
        this.outer = listener;
    }

    @Override
    public void onDialogAction(int buttonId, Dialog dialog, String action) {
        // Any other id, including cancel, leaves the dialog open.
        if (buttonId == R.id.dialog_ok_button) {
            dialog.dismiss();
        }
    }

}

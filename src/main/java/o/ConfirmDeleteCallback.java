/*
 * Handles the delete confirmation. The positive button clears the shared AccountSession active
 * flag, then closes the dialog and the listener's panel. The negative button closes only the
 * dialog, and any other id does nothing.
 */
package o;

import android.app.Dialog;

 class ConfirmDeleteCallback implements DialogActionListener {
     final DeleteClickListener listener;

    ConfirmDeleteCallback(DeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDialogAction(int buttonId, Dialog dialog, String text) {
        if (buttonId == R.id.btn_positive) {
            if (AccountSession.isActive) {
                AccountSession.isActive = false;
            }

            dialog.dismiss();
            this.listener.panel.dismiss();
        } else if (buttonId == R.id.btn_negative) {
            dialog.dismiss();
        }

    }

}

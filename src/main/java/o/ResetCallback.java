/*
 * Handles the reset confirmation. The positive button empties the session token when a session is
 * active, then clears both the pending and active flags and closes the dialog and panel. The
 * negative button only closes the dialog.
 */
package o;

import android.app.Dialog;

 class ResetCallback implements DialogActionListener {
     final ResetClickListener listener;

    ResetCallback(ResetClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDialogAction(int buttonId, Dialog dialog, String text) {
        if (buttonId == R.id.btn_positive) {
            // The token check must come before isActive is set to false below, or the token would
            // never be cleared.
            if (AccountSession.isActive) {
                AccountSession.sessionToken = "";
            }

            AccountSession.isPending = false;
            AccountSession.isActive = false;
            dialog.dismiss();
            this.listener.panel.dismiss();
        } else if (buttonId == R.id.btn_negative) {
            dialog.dismiss();
        }

    }
}

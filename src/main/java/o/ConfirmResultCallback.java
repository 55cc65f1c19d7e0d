/*
 * Receives the confirm dialog's result: a positive button starts a new ConfirmTask on the form
 * activity, and every button, positive or not, dismisses the dialog.
 */
package o;

import android.app.Dialog;

 class ConfirmResultCallback implements DialogActionListener {
     final ConfirmClickListener listener;

    ConfirmResultCallback(ConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDialogAction(int buttonId, Dialog dialog, String text) {
        if(buttonId == R.id.btn_positive) {
            listener.context.new ConfirmTask().execute(new Void[0]);
        }

        dialog.dismiss();
    }
}

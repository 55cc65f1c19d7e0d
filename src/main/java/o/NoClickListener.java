/*
 * Handles the NO button of the platform confirmation dialog by cancelling that dialog without
 * starting any task.
 */
package o;

import android.content.DialogInterface;

 class NoClickListener implements android.content.DialogInterface.OnClickListener {
     final ConfirmClickListener listener;

    NoClickListener(ConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

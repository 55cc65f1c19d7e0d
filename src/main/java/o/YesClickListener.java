/*
 * Handles the YES button of the platform confirmation dialog by starting a new ConfirmTask on the
 * listener's form activity.
 */
package o;

import android.content.DialogInterface;

 class YesClickListener implements android.content.DialogInterface.OnClickListener {
     final ConfirmClickListener listener;

    YesClickListener(ConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.context.new ConfirmTask().execute(new Void[0]);
    }
}

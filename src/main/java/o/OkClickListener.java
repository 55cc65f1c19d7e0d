package o;

import android.content.DialogInterface;

/**
 * Handler for the unsupported-version dialog's OK button; onClick itself does nothing.
 */
class OkClickListener implements DialogInterface.OnClickListener {

    final CheckInButtonListener listener;
    OkClickListener(CheckInButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}

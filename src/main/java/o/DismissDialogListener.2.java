package o;

import android.app.Dialog;

class DismissDialogListener implements DialogActionListener {

    final ItemClickListener outer;

    DismissDialogListener(ItemClickListener listener) {
        this.outer = listener;
    }

    @Override
    public void onDialogAction(int i, Dialog dialog, String str) {
        // Only the positive button dismisses the dialog. Other actions are ignored.
        if (i == AppRes.id.positive_button) {
            dialog.dismiss();
        }
    }
}

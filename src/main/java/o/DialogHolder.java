/*
 * Wraps a ready-built Dialog in a DialogFragment. The of factory stores the dialog after clearing
 * its own cancel and dismiss listeners, and onCreateDialog hands it to the fragment. Cancellation
 * then reaches the caller only through onCancel and the optional cancelListener.
 */
package o;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogHolder extends DialogFragment {

    private Dialog dialog;
    private DialogInterface.OnCancelListener cancelListener;

    public DialogHolder() {

        this.dialog = null;
        this.cancelListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A holder made by the no-arg constructor, as when the framework recreates the fragment,
        // has no dialog. Turning showsDialog off stops the fragment from trying to display the
        // null.
        if (this.dialog == null) {
            setShowsDialog(false);
        }
        return this.dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    public static DialogHolder of(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        DialogHolder dialogHolder = new DialogHolder();
        Dialog safeDialog = Checks.notNull(dialog, "Cannot display null dialog");
        safeDialog.setOnCancelListener(null);
        safeDialog.setOnDismissListener(null);
        dialogHolder.dialog = safeDialog;
        if (cancelListener != null) {
            dialogHolder.cancelListener = cancelListener;
        }
        return dialogHolder;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

}

package o;

import android.app.Activity;
import android.app.Dialog;

/** Builds one of the sign-in screen's dialogs (info or help), named by its id. */
public class DialogBuilder {
    public DialogBuilder(Activity activity, int dialogId) {
    }

    public Dialog build(Activity activity, Boolean cancelable) {
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}

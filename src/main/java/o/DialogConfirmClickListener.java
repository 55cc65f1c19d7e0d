/*
 * Closes a dialog on click and hands the TextView's current text, as a String, to the onSuccess
 * method of ResultCallback2.
 */
package o;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public final class DialogConfirmClickListener implements View.OnClickListener {
    final Dialog dialog;
    final ResultCallback2 callback;
    final TextView textView;

    public DialogConfirmClickListener(Dialog paramDialog, TextView paramTextView, ResultCallback2 paramResultCallback2) {
        this.dialog = paramDialog;
        this.textView = paramTextView;
        this.callback = paramResultCallback2;
    }

    public void onClick(View paramView) {
        this.dialog.dismiss();
        // The text is read at click time; an empty field yields an empty string.
        String str = this.textView.getText().toString();
        this.callback.onSuccess(str);
    }
}

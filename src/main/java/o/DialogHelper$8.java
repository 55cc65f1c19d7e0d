/*
 * Click listener that first dismisses its dialog and then, if a callback was given, passes the
 * clicked view on to it; with a null callback the click only dismisses.
 */
package o;

import android.app.Dialog;
import android.view.View;

public final class DialogHelper$8 implements View.OnClickListener {
    final Dialog dialog;
    final DialogViewCallback callback;

    public DialogHelper$8(Dialog dialog, DialogViewCallback dialogViewCallback) {
        this.dialog = dialog;
        this.callback = dialogViewCallback;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        if (this.callback != null) {
            this.callback.onViewClick(view);
        }
    }
}

/*
 * Click handler that dismisses its constructor's Dialog on any click, ignoring the clicked view.
 */
package o;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    final Dialog dialog;

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

}

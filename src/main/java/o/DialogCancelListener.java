/*
 * Click handler that dismisses the Dialog passed to its constructor, whichever view was clicked.
 */
package o;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    final Dialog dialog;

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

}

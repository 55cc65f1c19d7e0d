/*
 * Click listener that tells the activity the dialog was confirmed, then dismisses it; the activity
 * must implement PaymentCallback or the cast throws ClassCastException.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DialogHelper$2 implements View.OnClickListener {
    final Dialog dialog;
    final Activity activity;

    public DialogHelper$2(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ((PaymentCallback) this.activity).onDialogConfirmed();
        this.dialog.dismiss();
    }
}

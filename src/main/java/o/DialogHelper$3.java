/*
 * Click listener that dismisses the dialog held in CardFormActivity's static field.
 */
package o;

import android.view.View;

public final class DialogHelper$3 implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        CardFormActivity.dialog.dismiss();
    }
}

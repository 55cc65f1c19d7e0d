/*
 * Supplies a dialog click callback that does nothing, so a click on the check-in sign-in dialog
 * takes no further action.
 */
package o;

import android.view.View;

class NoOpViewCallback implements DialogHelper.ClickCallback {

    final StoreActionClickListener outer;

    NoOpViewCallback(StoreActionClickListener listener) {
        this.outer = listener;
    }

    @Override
    public void onClick(View view) {
    }
}

/*
 * Opens the same YES/NO delete alert as DeleteClickListener, but on the static
 * AccountActivity.activeContext cast to Activity, so that field must be set first. Confirmation
 * goes to ResetCallback.
 */
package o;

import android.app.Activity;
import android.view.View;

 final class ResetClickListener implements  View.OnClickListener {
     final ActionPanel panel;

    ResetClickListener(ActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        AlertDialogFragment.showAlert((Activity)AccountActivity.activeContext,  AccountActivity.activeContext.getResources().getString(BaseR.string.delete_title), AccountActivity.activeContext.getResources().getString(BaseR.string.delete_message), "YES", "NO", AlertDialogFragment.ModelType.ALERTDELETE, new ResetCallback(ResetClickListener.this));
    }
}

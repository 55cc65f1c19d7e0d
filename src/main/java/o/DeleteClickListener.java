/*
 * Opens a YES/NO delete alert built from the account activity's delete title and message. It
 * passes itself to ConfirmDeleteCallback so that a confirmed delete can also close the given
 * panel.
 */
package o;

import android.view.View;

 class DeleteClickListener implements  View.OnClickListener {
     final AccountActivity context;
     final ActionPanel panel;

    DeleteClickListener(AccountActivity activity, ActionPanel panel) {
        this.context = activity;
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        AlertDialogFragment.showAlert(context, context.getResources().getString(BaseR.string.delete_title), context.getResources().getString(BaseR.string.delete_message), "YES", "NO", AlertDialogFragment.ModelType.ALERTDELETE, new ConfirmDeleteCallback(DeleteClickListener.this));
    }
}

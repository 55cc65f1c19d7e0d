/*
 * Handles a dialog button press for a media item in the same way as MediaItemCancelListener,
 * returning the user to EntryActivity.
 */
package o;

import android.app.Dialog;
import android.content.Intent;

class MediaItemConfirmListener implements DialogActionListener
{
    final BaseListActivity.MediaItem mediaItem;
    
    MediaItemConfirmListener(final BaseListActivity.MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
    
    @Override
    public void onDialogAction(final int n, final Dialog dialog, final String s) {
        if (n == R.id.confirm_button) {
            // The dialog is dismissed before its activity finishes, so it is not left attached to
            // a closing window.
            dialog.dismiss();
            this.mediaItem.baseListActivity.startActivity(new Intent(this.mediaItem.baseListActivity, EntryActivity.class));
            this.mediaItem.baseListActivity.finish();
        }
    }
}

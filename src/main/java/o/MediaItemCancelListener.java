/*
 * Handles a dialog button press for a media item. On the confirm button it closes the dialog,
 * opens EntryActivity and finishes the owning list activity.
 */
package o;

import android.app.Dialog;
import android.content.Intent;

class MediaItemCancelListener implements DialogActionListener
{
    final BaseListActivity.MediaItem mediaItem;
    
    MediaItemCancelListener(final BaseListActivity.MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
    
    @Override
    public void onDialogAction(final int n, final Dialog dialog, final String s) {
        if (n == R.id.confirm_button) {
            dialog.dismiss();
            this.mediaItem.baseListActivity.startActivity(new Intent(this.mediaItem.baseListActivity, EntryActivity.class));
            // Other button ids are ignored, and the dialog then stays open.
            this.mediaItem.baseListActivity.finish();
        }
    }
}

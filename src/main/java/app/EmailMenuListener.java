package app;

import android.text.SpannableString;
import android.widget.TextView;

import o.ItemListDialog;

/**
 * Listener of the share screen's picker of invitation entries. A row shows its text; a tap sends the
 * invitation to the addresses collected so far (the send path closes the picker itself).
 */
final class EmailMenuListener implements ItemListDialog.ItemClickListener {
    private final ShareActivity activity;

    EmailMenuListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(String item, int position) {
        ShareActivity.finishLogoutOf(activity);
    }

    @Override
    public void onItemClick(TextView view, int position, SpannableString span) {
        view.setText(span);
    }
}

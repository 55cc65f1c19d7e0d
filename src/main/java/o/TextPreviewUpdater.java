/*
 * Runnable that shows ComboItemActivity's shared static details view, collapsing it to three lines
 * with a "More.." link when it wraps past three lines, or else setting the activity's details text
 * in full.
 */
package o;

import android.view.View;

class TextPreviewUpdater implements Runnable {
    final ComboItemActivity comboItemActivity;

    TextPreviewUpdater(ComboItemActivity ComboItemActivity) {
        this.comboItemActivity = ComboItemActivity;
    }

    @Override
    public void run() {
        if (ComboItemActivity.detailsTextView.getLineCount() > 3) {
            ComboItemActivity.detailsTextView.setVisibility(View.VISIBLE);
            ComboItemActivity.collapseText(this.comboItemActivity, ComboItemActivity.detailsTextView, 3, "More..", true);
        } else {
            ComboItemActivity.detailsTextView.setVisibility(View.VISIBLE);
            // The text is fetched when run executes, so it reflects the activity's state at that
            // moment, not at construction.
            ComboItemActivity.detailsTextView.setText(ComboItemActivity.getDetailsText(this.comboItemActivity));
        }
    }
}

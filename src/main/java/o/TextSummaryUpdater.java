/*
 * Runnable that shows ComboItemActivity's shared static details view, collapsing it to three lines
 * with "More.." when it wraps past three lines, or else showing the activity's summaryText.
 */
package o;

import android.view.View;

class TextSummaryUpdater implements Runnable {
    final ComboItemActivity comboItemActivity;

    TextSummaryUpdater(ComboItemActivity ComboItemActivity) {
        this.comboItemActivity = ComboItemActivity;
    }

    @Override
    public void run() {
        if (ComboItemActivity.detailsTextView.getLineCount() > 3) {
            ComboItemActivity.detailsTextView.setVisibility(View.VISIBLE);
            ComboItemActivity.collapseText(this.comboItemActivity, ComboItemActivity.detailsTextView, 3, "More..", true);
            return;
        }
        ComboItemActivity.detailsTextView.setVisibility(View.VISIBLE);
        // summaryText is read when run executes; a null value leaves the view showing empty text.
        ComboItemActivity.detailsTextView.setText(this.comboItemActivity.summaryText);
    }
}

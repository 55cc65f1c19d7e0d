/*
 * Runnable that shows ComboItemActivity's shared static details view, collapsing it to three lines
 * with a "More.." link when it wraps past three lines, or else setting the string captured at
 * construction in full.
 */
package o;

import android.view.View;

class CollapsedTextUpdater implements Runnable {
    final String val$text;
    final ComboItemActivity comboItemActivity;

    CollapsedTextUpdater(ComboItemActivity comboItemActivity2, String str) {
        this.comboItemActivity = comboItemActivity2;
        this.val$text = str;
    }

    @Override
    public void run() {
        // Before the view is laid out, getLineCount returns 0, which takes the full-text branch.
        if (ComboItemActivity.detailsTextView.getLineCount() > 3) {
            ComboItemActivity.detailsTextView.setVisibility(View.VISIBLE);
            ComboItemActivity.collapseText(this.comboItemActivity, ComboItemActivity.detailsTextView, 3, "More..", true);
            return;
        }
        ComboItemActivity.detailsTextView.setVisibility(View.VISIBLE);
        ComboItemActivity.detailsTextView.setText(this.val$text);
    }
}

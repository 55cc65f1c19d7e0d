/*
 * Restores a view to clickable and enabled when run, so it can be posted or scheduled to undo an
 * earlier disable.
 */
package o;

import android.view.View;

public final class ViewEnableRunnable implements Runnable {
    final View view;

    public ViewEnableRunnable(View paramView) {
        this.view = paramView;
    }

    public void run() {
        this.view.setClickable(true);
        this.view.setEnabled(true);
    }
}

/*
 * Receives the view clicked in a dialog, as DialogHelper$8 forwards it.
 */
package o;

import android.view.View;

public interface DialogViewCallback {
    void onViewClick(View view);
}

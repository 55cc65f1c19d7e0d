/*
 * Callback interface notified with the child view when that view is detached.
 */
package o;

import android.view.View;

public interface ViewDetachListener {

    void onViewDetached(View child);

}

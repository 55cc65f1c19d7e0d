/*
 * Implements the recycle, attach and detach callbacks as empty methods, so subclasses override
 * only those they need.
 */
package o;

import android.view.View;

public class ViewStateAdapter implements ViewStateListener {

    @Override
    public void onViewRecycled(View view) {

    }

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public void onViewDetached(View view) {

    }

}

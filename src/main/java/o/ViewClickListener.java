package o;

import android.view.View;

/** A listener of a view's clicks that also gets the refresh controller of the view. */
class ViewClickListener {
    public void onViewClick(View view, RefreshController refreshController) {
    }
}

/*
 * Click listener bound to a SwipeRefreshHelper that runs the base click handling first and then
 * puts the given controller into the refreshing state.
 */
package o;

import android.view.View;

class SwipeRefreshHelper$4 extends ViewClickListener
{
    final /* synthetic */ SwipeRefreshHelper this$0;
    
    SwipeRefreshHelper$4(final SwipeRefreshHelper this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void onViewClick(final View view, final RefreshController refreshController) {
        super.onViewClick(view, refreshController);
        refreshController.setRefreshing(true);
    }
}

/*
 * Spaces and separates RecyclerView rows. getItemOffsets reserves a fixed bottom gap under each
 * row whose position is below the item count. onDraw then paints the divider drawable under every
 * attached child, spanning the parent's width inside its padding. The drawable is loaded once from
 * the resource id given to the constructor.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public Drawable divider;
    private Context context;

    public DividerItemDecoration(Context context, int drawableId) {
        this.context = context;
        divider = androidx.core.content.ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view whose position is below the state's item count gets a 10 px bottom gap; any other
        // view gets no gap.
        int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewPosition();
        int itemCount = state.getItemCount();

        if (position < itemCount) {
            outRect.set(0, 0, 0, 10);
        } else {
            outRect.setEmpty();
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. For example, with a child bottom of 200, a margin of 4
            // and an intrinsic height of 2, the divider covers 204 to 206.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}

/*
 * Installed on a RecyclerView, it paints one drawable below each attached child on every draw
 * pass. Each divider spans the list's width inside its left and right padding. The drawable comes
 * either from the theme's listDivider attribute or from a resource id.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Draws a divider under each row of a vertical list: the theme's list divider or the given drawable. */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    protected Drawable divider;

    public DividerDecoration(Context context) {
        // Reads the single attribute and recycles the TypedArray straight away, as TypedArray
        // requires.
        TypedArray attrs = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        divider = attrs.getDrawable(0);
        attrs.recycle();
    }

    public DividerDecoration(Context context, int drawableId) {
        divider = ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only the children currently attached are drawn, so the last visible row also gets a
        // divider below it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The divider starts below the child's bottom margin. For example, a child ending at
            // 200 with an 8-pixel margin and a 2-pixel divider gets bounds from 208 to 210.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}

package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list of one menu level; dividers and the tap listener are added to it. */
public class MenuRecyclerView extends RecyclerView {

    public MenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDivider(ItemDecoration divider) {
        addItemDecoration(divider);
    }

    public void addItemClickListener(LongPressTouchHandler listener) {
        addOnItemTouchListener(listener);
    }
}

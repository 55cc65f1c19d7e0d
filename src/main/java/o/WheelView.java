/*
 * Keeps one current index into a DataAdapter and, after any change to adapter, index, row count or
 * shade colour, removes all children and rebuilds a vertical column of visibleItems rows centred
 * on the current one. Positions outside the adapter become empty views, so the current row keeps
 * its place in the middle even at either end.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of choices (WheelDatePicker's day, month and year): it shows the adapter's items around
 * the current one, the others shaded, and tapping an item makes it current and tells the
 * listeners the old and new index.
 */
public class WheelView extends LinearLayout {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private DataAdapter viewAdapter;
    private int currentItem;
    /**
     * Default 5: two rows above the current one and two below.
     */
    private int visibleItems = 5;
    private int shadowColor;

    public WheelView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(DataAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null && currentItem >= viewAdapter.getCount()) {
            // Pulls a stale index back into range without notifying listeners: with 3 items and
            // currentItem 7 it becomes 2, and with an empty adapter it becomes 0.
            currentItem = java.lang.Math.max(0, viewAdapter.getCount() - 1);
        }
        rebuild();
    }

    public DataAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Out-of-range indexes are ignored; a change is reported to the changing listeners. */
    public void setCurrentItem(int index) {
        // Returning on an unchanged index means listeners never see a change from an index to
        // itself.
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        // Iterating over a copy lets a listener register more listeners during its callback
        // without a ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public void setShadowsColors(int color) {
        shadowColor = color;
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        // For currentItem 0 and 5 rows, first is -2, so positions -2 and -1 become blank padding
        // rows.
        int first = currentItem - visibleItems / 2;
        for (int position = first; position < first + visibleItems; position++) {
            View view = position >= 0 && position < viewAdapter.getCount() ? viewAdapter.getView(position, null, this) : null;
            if (view == null) {
                view = new View(getContext());
            }
            final int index = position;
            if (index != currentItem) {
                view.setBackgroundColor(shadowColor);
            }
            // Tapping a padding row passes an out-of-range index, which setCurrentItem ignores.
            view.setOnClickListener(v -> setCurrentItem(index));
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}

/*
 * A LinearLayoutManager for a picker that scales each child by its distance from the horizontal
 * centre after every layout and horizontal scroll, and also sets the child's alpha to the same
 * value while fading is on. When scrolling goes idle with a listener set, the child with the
 * largest Y scale is styled as selected, and its index and text go to the listener. Children are
 * cast to TextView throughout.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import o.Theme;

public class PickerLayoutManager extends LinearLayoutManager {
    /**
     * This amount is subtracted from 1.3 at full distance. The default 0.5 gives scale 1.3 at the
     * centre and 0.8 at d1 or farther.
     */
    private float shrinkRatio;

    /**
     * The fraction of the half-width beyond which children stop shrinking.
     */
    private float maxDistanceRatio;

    private boolean fadeEnabled;

    /**
     * Only the first child of the first scaleChildren call gets the selected style, because the
     * flag clears inside the loop.
     */
    private boolean firstLayout;
    private Context context;
    String selectedText;

    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position, String string);
    }

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.shrinkRatio = 0.5f;
        this.maxDistanceRatio = 0.9f;
        this.fadeEnabled = true;
        this.firstLayout = true;
        this.context = context;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Rescaling after layout keeps the sizes right when the children are first placed or
        // re-laid out.
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrolls only while the orientation is horizontal (0). Otherwise no distance is
        // consumed.
        if (getOrientation() == HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(delta, recycler, state);
            scaleChildren();
            return scrolled;
        } else {
            return 0;
        }
    }

    // Scales (and optionally fades) each child by its distance from the middle
    private void scaleChildren() {
        // mid is half of getWidth(), and d1 is the distance where shrinking stops. For
        // example, 1000 gives mid 500 and d1 450 at the default 0.9 ratio.
        float mid = getWidth() / 2.0f;
        float d1 = mid * maxDistanceRatio;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Decorated edges include item decorations, so insets shift each child's centre.
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
            if (firstLayout) {
                TextView textView = (TextView) getChildAt(i);
                textView.setTextColor(ContextCompat.getColor(context, Theme.Colors.SELECTED_TEXT));
                textView.setBackgroundResource(Theme.Drawables.SELECTED_BACKGROUND);
                firstLayout = false;
            }
            float d = Math.min(d1, Math.abs(mid - childMid));
            // With mid 500 and d1 450, a child centred at 725 gets d = 225 and a scale of 1.3 -
            // 0.5*225/450 = 1.05.
            float scale = shrinkRatio * -1.0f * d / d1 + 1.3f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (fadeEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    /**
     * pos is an index among the currently attached children, not an adapter position. Only the
     * background differs between the two branches.
     */
    public void setSelectedPosition(int pos) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            if (i == pos) {
                textView.setTextColor(ContextCompat.getColor(context, Theme.Colors.SELECTED_TEXT));
                textView.setBackgroundResource(Theme.Drawables.SELECTED_BACKGROUND);
            } else {
                textView.setTextColor(ContextCompat.getColor(context, Theme.Colors.SELECTED_TEXT));
                textView.setBackgroundResource(Theme.Drawables.UNSELECTED_BACKGROUND);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            int pos = 0;
            float currentMax = 0.0f;
            // The strict < keeps the first child among equal scales. With no children, pos stays
            // 0, so the listener gets a null view and the previous selectedText.
            for (int i = 0; i < getChildCount(); i++) {
                if (currentMax < getChildAt(i).getScaleY()) {
                    currentMax = getChildAt(i).getScaleY();
                    pos = i;
                }
            }
            for (int i = 0; i < getChildCount(); i++) {
                TextView textView = (TextView) getChildAt(i);
                if (i == pos) {
                    textView.setTextColor(ContextCompat.getColor(context, Theme.Colors.SELECTED_TEXT));
                    textView.setBackgroundResource(Theme.Drawables.SELECTED_BACKGROUND);
                    selectedText = textView.getText().toString();
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, Theme.Colors.SELECTED_TEXT));
                    textView.setBackgroundResource(Theme.Drawables.UNSELECTED_BACKGROUND);
                }
            }

            listener.onItemSelected(getChildAt(pos), pos, selectedText);
        }
    }

    /**
     * New values take effect at the next layout or horizontal scroll, when scaleChildren runs
     * again.
     */
    public void setScaleFactor(float factor) {
        shrinkRatio = factor;
    }

    public void setMaxDistanceRatio(float ratio) {
        maxDistanceRatio = ratio;
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}

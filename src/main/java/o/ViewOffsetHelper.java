/*
 * Records the view's layout position in onViewLayout and keeps the wanted offsets, so they are
 * applied again after each layout and changed by the setters.
 */
package o;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Moves a view by offsets measured from where its last layout put it.
 */
class ViewOffsetHelper {
    private final View view;
    private int layoutTop;
    private int layoutLeft;
    private int offsetTop;
    private int offsetLeft;

    ViewOffsetHelper(View view) {
        this.view = view;
    }

    void onViewLayout() {
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
        applyOffsets();
    }

    private void applyOffsets() {
        // Moves the view by the wanted offset minus its current shift: with layoutTop 100, top 110
        // and offsetTop 25, it moves 15 to reach 125.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }

    boolean setTopAndBottomOffset(int offset) {
        // An unchanged offset returns false and leaves the view where it is.
        if (offsetTop == offset) {
            return false;
        }
        offsetTop = offset;
        applyOffsets();
        return true;
    }

    boolean setLeftAndRightOffset(int offset) {
        if (offsetLeft == offset) {
            return false;
        }
        offsetLeft = offset;
        applyOffsets();
        return true;
    }

    int getTopAndBottomOffset() {
        return offsetTop;
    }
}

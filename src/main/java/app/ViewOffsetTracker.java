/*
 * Keeps a view moved by a chosen top and left offset away from the position its layout gave it.
 * recordLayoutPosition stores the laid-out top and left and applies the offsets again. Each setter
 * stores a changed offset and moves the view by the gap between the offset it wants and the shift
 * it has now.
 */
package app;

import android.view.View;

class ViewOffsetTracker {

    private final View view;

    private int layoutTop;

    private int leftOffset;

    private int layoutLeft;

    private int topOffset;

    public ViewOffsetTracker(View view) {
        this.view = view;
    }

    public void recordLayoutPosition() {
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
        applyOffsets();
    }

    private void applyOffsets() {
        // Moves by the wanted offset minus the shift already applied; e.g. layout top 100, view
        // now at 110 and topOffset 25 give a move of 15, to 125.
        androidx.core.view.ViewCompat.offsetTopAndBottom(view, topOffset
                           - (view.getTop() - layoutTop));
        androidx.core.view.ViewCompat.offsetLeftAndRight(view, leftOffset
                                                            - (view.getLeft()
                                                               - layoutLeft));
    }

    public boolean setTopOffset(int i) {
        // An unchanged offset returns false and leaves the view where it is.
        if (topOffset != i) {
            topOffset = i;
            applyOffsets();
            return true;
        }
        return false;
    }

    public boolean setLeftOffset(int i) {
        if (leftOffset != i) {
            leftOffset = i;
            applyOffsets();
            return true;
        }
        return false;
    }

    public int getTopOffset() {
        return topOffset;
    }

}

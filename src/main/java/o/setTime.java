package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

/**
 * Lays a child out below the first dependency from findFirstDependency, shifted up by
 * getChildOffset(header) pixels.
 */
public abstract class setTime extends quickContains<View> {
    /**
     * If non-zero, this is the maximum distance to overlap the anchor view with.
     */
    private int gravity;

    protected final Rect tempRect = new Rect();
    final Rect childBounds = new Rect();
    /**
     * The child's unshifted top minus the header's bottom from the last layout; 0 when no header
     * was found.
     */
    private int overlap = 0;

    public setTime() {
    }

    public setTime(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
                                  int parentHeightMeasureSpec, int heightUsed) {
        final int childLpHeight = child.getLayoutParams().height;
        // Fixed heights return false so the parent measures the child normally; only MATCH_PARENT
        // and WRAP_CONTENT are resized here.
        if (childLpHeight != ViewGroup.LayoutParams.MATCH_PARENT
                && childLpHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return false;
        }

        final List<View> dependencies = parent.RemoteActionCompatParcelizer(child);
        final View header = findFirstDependency(dependencies);
        if (header != null) {
            if (Recreator.MediaBrowserCompat$ItemReceiver(header) && !Recreator.MediaBrowserCompat$ItemReceiver(child)) {
                // Pass the header's flag on to the child
                Recreator.RemoteActionCompatParcelizer(child, true);

                if (Recreator.MediaBrowserCompat$ItemReceiver(child)) {
                    // The flag took effect, so let a new layout pass measure the child
                    child.requestLayout();
                    return true;
                }
            }

            int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            if (availableHeight == 0) {
                // If the measure spec doesn't specify a size, use the current height
                availableHeight = parent.getHeight();
            }

            // With the default measuredHeightOf the header terms cancel, e.g. available 1000,
            // header 200 gives 1000 - 200 + 200 = 1000. A subclass returning more than the
            // measured height enlarges the child by the difference.
            final int height = availableHeight - header.getMeasuredHeight() + measuredHeightOf(header);

            final int heightMeasureSpec;
            // MATCH_PARENT takes exactly this height; WRAP_CONTENT may use up to it.
            if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height,
                        View.MeasureSpec.EXACTLY);
            } else {
                // WRAP_CONTENT
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height,
                        View.MeasureSpec.AT_MOST);
            }

            // Now measure the child with the computed height
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                    heightMeasureSpec, heightUsed);
            return true;
        }

        return false;
    }

    @Override
    protected void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        final List<View> dependencies = parent.RemoteActionCompatParcelizer(child);
        final View header = findFirstDependency(dependencies);

        if (header != null) {
            final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            final Rect available = tempRect;
            // The bottom is the parent height plus the header bottom, keeping a full parent height
            // below the header, e.g. height 1000 and header bottom 200 give 200 to 1200 before
            // padding and margins.
            available.set(
                    parent.getPaddingLeft() + lp.leftMargin,
                    header.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + header.getBottom()
                            - parent.getPaddingBottom() - lp.bottomMargin);

            final setBackgroundColorRes lastInsets = parent.IconCompatParcelizer();
            if (lastInsets != null && Recreator.MediaBrowserCompat$ItemReceiver(parent)
                    && !Recreator.MediaBrowserCompat$ItemReceiver(child)) {
                // The parent handles insets but this child doesn't, so apply the horizontal insets here.
                available.left += lastInsets.write();
                available.right -= lastInsets.MediaBrowserCompat$ItemReceiver();
            }

            final Rect out = childBounds;
            AudioAttributesImplApi21Parcelizer.write(
                    resolveGravity(lp.write),
                    child.getMeasuredWidth(),
                    child.getMeasuredHeight(),
                    available,
                    out,
                    layoutDirection);

            final int overlap = getChildOffset(header);

            // The overlap is applied after gravity placement, so the measured size is kept.
            child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);
            // Taken from the unshifted top, so it excludes the overlap just applied.
            this.overlap = out.top - header.getBottom();
        } else {
            // If we don't have a dependency, let super handle it
            super.layoutChild(parent, child, layoutDirection);
            overlap = 0;
        }
    }

    /**
     * Returns the view, among the given dependencies, below which the child is laid out.
     */
    protected abstract View findFirstDependency(List<View> views);

    /**
     * Returns the overlap in pixels applied for the given dependency.
     */
    protected final int getChildOffset(final View dependency) {
        // A gravity of 0 disables overlap whatever getOverlapRatio returns. Otherwise ratio times
        // gravity, truncated to int, is passed with 0 and gravity as bounds, e.g. ratio 0.5 and
        // gravity 40 give 20.
        if (gravity != 0) {
            final float overlapRatio = getOverlapRatio(dependency);
            final int overlapPixels = Lifecycling$1.read((int) (overlapRatio * gravity),
                    0, gravity);
            return overlapPixels;
        } else {
            return 0;
        }
    }

    public int measuredHeightOf(View view) {
        return view.getMeasuredHeight();
    }

    protected final int getOverlap() {
        return overlap;
    }

    /**
     * Sets the maximum distance to overlap the anchor view with.
     */
    public final void setGravity(int offset) {
        gravity = offset;
    }

    /**
     * Gets the maximum distance to overlap the anchor view with.
     */
    public final int getGravity() {
        return gravity;
    }

    private static int resolveGravity(int gravity) {
        // 0 means no gravity was set and is treated as top and start.
        return gravity == 0 ? Gravity.START | Gravity.TOP : gravity;
    }

    /**
     * Ratio of the maximum overlap to apply for the given dependency.
     */
    protected float getOverlapRatio(View child) {
        return 1.0F;
    }
}

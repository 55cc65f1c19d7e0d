/*
 * FrameLayout that lets the user drag its first child downward and then either slides it fully
 * below its resting place or springs it back. onInterceptTouchEvent records the child's bounds and
 * the pointer's Y on down, and captures the child with a ViewDragHelper once downward travel
 * passes the touch slop. After that, onTouchEvent feeds events to the helper. DragCallback keeps
 * the child at or below its starting top and picks the settle target on release, and computeScroll
 * drives that slide frame by frame. None of this happens while contentView can still scroll up.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class SwipeDismissLayout extends FrameLayout {
    interface SlideListener {}

    /**
     * Id of the pointer tracked since ACTION_DOWN, or -1 after up or cancel, in which case moves
     * are ignored.
     */
    private int activePointerId;
    /**
     * View tested by canChildScrollUp; while it can scroll up, this layout neither intercepts nor
     * drags.
     */
    View contentView;
    /**
     * When false, moves never start a capture and onTouchEvent stops feeding the helper, but
     * touches are still consumed.
     */
    boolean dragEnabled = true;
    private androidx.customview.widget.ViewDragHelper dragHelper;
    /**
     * Child bounds taken at each ACTION_DOWN: childTop is the resting top and childTop +
     * childHeight the dismissed top.
     */
    private int childHeight;
    private int childTop;
    private boolean isDragging;
    /**
     * Downward release speed in px/s above which the child is dismissed whatever the distance: 400
     * dp/s, e.g. 1200 on a density-3 screen.
     */
    private final float minFlingVelocity;
    private float downY;
    /**
     * Signed travel of the tracked pointer since downY; positive means it moved down.
     */
    private float deltaY;
    private boolean settleOnCancel = false;
    private SlideListener slideListener;

    class DragCallback extends androidx.customview.widget.ViewDragHelper.Callback {
        @Override
        public int clampViewPositionVertical(final View child, final int left, int dx) {
            return Math.max(left, SwipeDismissLayout.this.childTop);
        }

        private DragCallback() {
            super();
        }

        @Override
        public boolean tryCaptureView(final View view, final int pointerId) {
            // Any view the helper finds under the pointer may be captured, not only the child
            // captured by hand in onInterceptTouchEvent.
            return true;
        }

        @Override
        public void onViewPositionChanged(final View view, final int left, final int top, final int dx, final int dy) {
            if (Build.VERSION.SDK_INT < 11) {
                SwipeDismissLayout.this.invalidate();
            }
            if (SwipeDismissLayout.this.childHeight - top < 1 && SwipeDismissLayout.this.slideListener != null) {
                SlideListener listener = SwipeDismissLayout.this.slideListener;
            }
        }

        @Override
        public void onViewReleased(final View view, final float xVelocity, final float yVelocity) {
            // A fast downward fling dismisses. Otherwise the child dismisses only from halfway
            // down, e.g. with childTop 0 and childHeight 800 a release at top 400 settles off,
            // while at 399 it springs back to 0.
            if (yVelocity > SwipeDismissLayout.this.minFlingVelocity) {
                SwipeDismissLayout.this.settleView(view, yVelocity);
            }
            else if (view.getTop() >= SwipeDismissLayout.this.childTop + SwipeDismissLayout.this.childHeight / 2) {
                SwipeDismissLayout.this.settleView(view, yVelocity);
            }
            else {
                SwipeDismissLayout.this.dragHelper.smoothSlideViewTo(view, 0, SwipeDismissLayout.this.childTop);
            }
            // Starts the frame loop that computeScroll keeps going while the helper settles.
            androidx.core.view.ViewCompat.postInvalidateOnAnimation(SwipeDismissLayout.this);
        }
    }

    public SwipeDismissLayout(final Context context) {
        this(context, null);
    }

    public SwipeDismissLayout(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }

    public SwipeDismissLayout(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        // With a sensitivity of 0.8, the helper's touch slop is 1.25 times the system value.
        this.dragHelper = androidx.customview.widget.ViewDragHelper.create(this, 0.8f, new DragCallback());
        this.minFlingVelocity = 400.0f * this.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        final int action = motionEvent.getActionMasked();
        // While the content can scroll up, the gesture belongs to it and is never intercepted.
        if (this.isEnabled() && !this.canChildScrollUp()) {
            // Codes are MotionEvent constants: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL. UP and CANCEL skip
            // to the reset below.
            if (action != 3 && action != 1) {
                if (action != 0) {
                    if (action == 2) {
                        final int activePointerId = this.activePointerId;
                        if (activePointerId == -1) {
                            return false;
                        }
                        final float pointerCoordinate = this.getPointerCoordinate(motionEvent, activePointerId);
                        if (pointerCoordinate == -1.0f) {
                            return false;
                        }
                        this.deltaY = pointerCoordinate - this.downY;
                        // Only downward travel strictly past the slop starts a drag, once per
                        // gesture; with slop 20 and downY 300, Y 320 does nothing and Y 321 starts
                        // it.
                        if (this.dragEnabled && this.deltaY > this.dragHelper.getTouchSlop() && !this.isDragging) {
                            this.isDragging = true;
                            // Captures the first child directly, so the drag does not depend on
                            // which view the touch began on.
                            this.dragHelper.captureChildView(this.getChildAt(0), 0);
                        }
                    }
                }
                else {
                    // Bounds are refreshed on every down, so clamping and settling use the child's
                    // position at gesture start.
                    this.childHeight = this.getChildAt(0).getHeight();
                    this.childTop = this.getChildAt(0).getTop();
                    this.activePointerId = motionEvent.getPointerId(0);
                    this.isDragging = false;
                    final float pointerCoordinate2 = this.getPointerCoordinate(motionEvent, this.activePointerId);
                    if (pointerCoordinate2 == -1.0f) {
                        return false;
                    }
                    this.downY = pointerCoordinate2;
                    this.deltaY = 0.0f;
                }
                // The helper sees every tracked event so its state stays in step, but the return
                // value comes only from isDragging.
                this.dragHelper.shouldInterceptTouchEvent(motionEvent);
                return this.isDragging;
            }
            // Up or cancel ends tracking; later moves are ignored until the next down.
            this.activePointerId = -1;
            this.isDragging = false;
            if (this.settleOnCancel && -this.deltaY > this.dragHelper.getTouchSlop()) {
                this.dragHelper.abort();
            }
            // Clears the helper's pointer tracking so the next gesture starts fresh.
            this.dragHelper.cancel();
        }
        return false;
    }

    /**
     * Returns true when contentView is not at its top. Below API 14, an AbsListView counts as
     * scrolled if its first visible position is past 0 or its first child sits above the top
     * padding, and any other view if scrollY is positive. Newer levels ask canScrollVertically
     * with direction -1, meaning up.
     */
    private boolean canChildScrollUp() {
        if (Build.VERSION.SDK_INT < 14) {
            final View contentView = this.contentView;
            if (contentView instanceof AbsListView) {
                final AbsListView absListView = (AbsListView)contentView;
                return absListView.getChildCount() > 0 && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
            }
            return contentView.getScrollY() > 0;
        }
        else {
            return androidx.core.view.ViewCompat.canScrollVertically(this.contentView, -1);
        }
    }

    private float getPointerCoordinate(final MotionEvent motionEvent, final int pointerId) {
        final int pointerIndex = motionEvent.findPointerIndex(pointerId);
        // -1 tells callers that the pointer is not in this event, and they then return false.
        if (pointerIndex < 0) {
            return -1.0f;
        }
        return motionEvent.getY(pointerIndex);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        // While enabled and at the top, every event is consumed, even with dragging off. An
        // exception from the helper is swallowed and the event still counts as consumed.
        if (this.isEnabled() && !this.canChildScrollUp()) {
            try {
                if (this.dragEnabled) {
                    this.dragHelper.processTouchEvent(motionEvent);
                }
                return true;
            }
            catch (Exception ex) {
                return true;
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) advances the slide by one step and reports whether more frames
        // are needed, so each pass schedules the next.
        if (this.dragHelper.continueSettling(true)) {
            androidx.core.view.ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
    }

    public void setSlideListener(final SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    private void settleView(final View view, final float velocity) {
        // Target top is childTop + childHeight, one full child height below rest. cancel() only
        // ends pointer tracking, so computeScroll still runs the slide.
        this.dragHelper.smoothSlideViewTo(view, 0, this.childTop + this.childHeight);
        this.dragHelper.cancel();
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(this);
    }
}

/*
 * A RecyclerView smooth scroller that, while the target position is not laid out, keeps asking for
 * a long scroll toward it at a fixed speed per pixel. Once the target view is found, it hands the
 * view, state and action to the subclass through onTargetReached. The speed comes from the screen
 * density and is computed on first use.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls at a constant speed towards the target position until it is laid out, then lets the
 * subclass settle it (onTargetReached), usually decelerating over decelerationTime.
 */
public abstract class LinearScroller extends ItemListView.AutoScroller {
    private static final float MILLISECONDS_PER_INCH = 25f;
    private static final int SEEK_DISTANCE = 10000;
    private static final float SEEK_EXTRA = 1.2f;

    protected final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    protected final LinearInterpolator linearInterpolator = new LinearInterpolator();
    private final DisplayMetrics displayMetrics;
    private float millisPerPixel;

    protected LinearScroller(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    /** Milliseconds per pixel scrolled. */
    protected float speedPerPixel(DisplayMetrics metrics) {
        // At 160 dpi this gives 25 / 160 = 0.15625 ms per pixel, so the speed stays 25 ms per inch
        // on any density.
        return MILLISECONDS_PER_INCH / metrics.densityDpi;
    }

    protected int linearTime(int dx) {
        // Zero marks the value as not yet computed; after the first call it is cached.
        if (millisPerPixel == 0) {
            millisPerPixel = speedPerPixel(displayMetrics);
        }
        return (int) java.lang.Math.ceil(java.lang.Math.abs(dx) * millisPerPixel);
    }

    /** The time to decelerate over dx pixels, so that the scroll ends as it began at linear speed. */
    protected int decelerationTime(int dx) {
        // For example, a 100 ms linear time gives ceil(100 / 0.3356) = ceil(297.97) = 298 ms.
        return (int) java.lang.Math.ceil(linearTime(dx) / .3356);
    }

    protected abstract void onTargetReached(View target, ItemListView.ScrollState state, ItemListView.AutoScroller.Step step);

    @Override
    protected void onStart() {
    }

    @Override
    protected void onStop() {
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        onTargetReached(targetView, new ItemListView.ScrollState(state), new ItemListView.AutoScroller.Step(action));
    }

    @Override
    protected void onSeekTargetStep(int dx, int dy, RecyclerView.State state, Action action) {
        // With no children laid out there is nothing to scroll from, so the scroll stops.
        if (getChildCount() == 0) {
            stop();
            return;
        }
        PointF vector = computeScrollVectorForPosition(getTargetPosition());
        // A missing or zero direction cannot aim the scroll, so it jumps straight to the position
        // instead.
        if (vector == null || (vector.x == 0 && vector.y == 0)) {
            action.jumpTo(getTargetPosition());
            stop();
            return;
        }
        normalize(vector);
        // Asks for 1.2 times 10000 pixels along the vector, e.g. 12000 pixels straight down for
        // (0, 1), over 1.2 times the linear time of 10000 pixels.
        action.update((int) (SEEK_DISTANCE * vector.x * SEEK_EXTRA), (int) (SEEK_DISTANCE * vector.y * SEEK_EXTRA),
                (int) (linearTime(SEEK_DISTANCE) * SEEK_EXTRA), linearInterpolator);
    }
}

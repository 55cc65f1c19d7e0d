package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * A drawable that morphs between a small circle near the bottom of its bounds and a
 * full-size rotated shape with one sharp corner, blending its colors along the way.
 */
public class RoundedMorphDrawable extends TintDrawable implements Animatable {
    /**
     * 0 is the small circle near the bottom, 1 the full-size shape; the morph geometry and color
     * blend both read this value.
     */
    private float progress = 0;
    private int startColor;
    private int endColor;
    private float startProgress;
    private boolean toSquare = false;
    private Callback callback;

    private boolean running = false;

    private long startTime;
    private int duration = 250;

    android.graphics.Path path = new android.graphics.Path();
    RectF rectF = new RectF();
    Matrix matrix = new Matrix();
    private int bottomOffset;

    /**
     * Each frame reschedules itself about 16 ms later until the duration has passed. The last tick
     * then forces the exact target and reports completion.
     */
    private final Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            long timePassed = now - startTime;
            // A duration of 0 skips straight to the final branch on the first tick.
            if (timePassed < duration) {
                float elapsedProgress = (float) timePassed / duration;
                float interpolation = interpolator.getInterpolation(elapsedProgress);
                scheduleSelf(animationRunnable, now + 16);
                setProgress(interpolation);
            } else {
                // running is cleared before the callback, so a listener that starts another
                // animation sees a consistent state.
                unscheduleSelf(this);
                running = false;
                // A fraction of 1 maps onto the target, so rounding in the interpolator can't
                // leave the shape short of its end state.
                setProgress(1);
                notifyCallback();
            }
        }
    };
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();

    private float startSize;

    /**
     * Creates a {@link RoundedMorphDrawable} that morphs from {@code startSize} (px) to
     * the full size of the current bounds.
     *
     * @param colorStateList The {@link ColorStateList} whose pressed and default colors paint the shape.
     * @param startSize      The initial size of the shape, in px.
     */
    public RoundedMorphDrawable(ColorStateList colorStateList, int startSize) {
        super(colorStateList);
        this.startSize = startSize;
        // The pressed color, falling back to the default, is shown at full size. The default color
        // is shown at the small circle.
        startColor = colorStateList.getColorForState(
                new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},
                colorStateList.getDefaultColor());
        endColor = colorStateList.getDefaultColor();
    }

    /**
     * Sets how far does the bottom edge stop from the bottom of this drawable's bounds
     * when fully collapsed.
     *
     * @param offset Offset from the bottom, in px.
     * */
    public void setBottomOffset(int offset) {
        this.bottomOffset = offset;
    }

    /**
     * Sets the colors blended by the morph progress.
     *
     * @param colorStart color when fully expanded
     * @param colorFinal color when fully collapsed
     */
    public void setColors(int colorStart, int colorFinal) {
        this.startColor = colorStart;
        this.endColor = colorFinal;
    }

    @Override
    void doDraw(Canvas canvas, Paint paint) {
        // The path stays empty until bounds are known, so nothing is drawn before then.
        if (!path.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(blendColors(startColor, endColor, progress));
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Returns the path of the current shape, used as the view's outline.
     */
    public android.graphics.Path getPath() {
        return path;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updatePath(bounds);
    }

    /**
     * The shared path, rect and matrix are reset and reused, so each frame allocates nothing.
     */
    private void updatePath(Rect b) {
        float progress = this.progress;
        android.graphics.Path path = this.path;
        RectF rectF = this.rectF;
        Matrix matrix = this.matrix;
        path.reset();
        int size = java.lang.Math.min(b.width(), b.height());
        // The shape grows from startSize to the smaller bounds side. Example: startSize 40, bounds
        // 200x300, progress 0.5 gives 120 px, radius 60, bottom-left radius 30.
        float fullSize = startSize + ((size - startSize) * progress);
        float radius = fullSize / 2;
        float bottomRadius = radius * (1 - progress);
        // Pairs run top-left, top-right, bottom-right, bottom-left. Only the bottom-left corner
        // sharpens to 0 as progress reaches 1.
        float[] radiusArray = {radius, radius, radius, radius, radius, radius,
                bottomRadius, bottomRadius};
        rectF.set(b.left, b.top, b.left + fullSize, b.top + fullSize);
        path.addRoundRect(rectF, radiusArray, android.graphics.Path.Direction.CCW);
        matrix.reset();
        // Rotation pivots on the square's own center, so it must come before the translations move
        // that center.
        matrix.postRotate(-45, b.left + radius, b.top + radius);
        matrix.postTranslate((b.width() - fullSize) / 2, 0);
        // Moves the shape down toward bottomOffset above the bottom edge by (1 - progress). At
        // progress 1 there is no vertical shift.
        matrix.postTranslate(0, (b.bottom - fullSize - bottomOffset) * (1 - progress));
        path.transform(matrix);
    }

    private void setProgress(float progress) {
        // Maps the animation fraction onto the span from startProgress to the target. Example:
        // from 0.4 toward 0, fraction 0.5 gives 0.2.
        this.progress = startProgress + ((toSquare ? 0 : 1) - startProgress) * progress;
        updatePath(getBounds());
        invalidateSelf();
    }

    /**
     * Animates the drawable towards the full-size shape.
     */
    public void animateToCircle() {
        // Cancels any pending frame so two runs never overlap.
        unscheduleSelf(animationRunnable);
        toSquare = false;
        if (progress < 1) {
            running = true;
            startProgress = progress;
            // Time scales with the distance left. Example: from progress 0.4 the run takes 150 ms.
            duration = (int) (250 * (1 - progress));
            startTime = SystemClock.uptimeMillis();
            scheduleSelf(animationRunnable, startTime + 16);
        } else {
            notifyCallback();
        }
    }

    /**
     * Animates the drawable back towards the small circle.
     */
    public void animateToSquare() {
        toSquare = true;
        unscheduleSelf(animationRunnable);
        if (progress > 0) {
            running = true;
            startProgress = progress;
            // This is about 250 * progress. Example: from 0.4 the run takes 250 - 150 = 100 ms.
            duration = 250 - (int) (250 * (1 - progress));
            startTime = SystemClock.uptimeMillis();
            scheduleSelf(animationRunnable, startTime + 16);
        } else {
            notifyCallback();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void notifyCallback() {
        if (callback != null) {
            // Reports the direction of the most recent request, even when no animation ran.
            if (toSquare) {
                callback.onSquare();
            } else {
                callback.onCircle();
            }
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        unscheduleSelf(animationRunnable);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * A ratio of 1 returns color1 and 0 returns color2; channels are truncated. Example: 255 and 0
     * at 0.5 give 127.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float a = (Color.alpha(color1) * ratio) + (Color.alpha(color2) * inverseRatio);
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * Callback for morphing event.
     */
    public interface Callback {
        void onSquare();

        void onCircle();
    }
}

/*
 * Keeps its own RevealInfo and a circular Path built from it. draw clips the delegate's drawing
 * and the scrim to that path, then paints the overlay drawable outside the clip. A radius that
 * reaches the view's farthest corner is stored as INVALID_RADIUS, which turns clipping off and
 * lets isOpaque follow the delegate. getRevealInfo converts that marker back into the corner
 * distance. Each setter invalidates the view, so the next draw picks up the change.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws a CircularReveal view clipped to its reveal circle, with the scrim over it and the overlay
 * drawable centered on the circle's center. Without a reveal circle the view draws whole.
 */
public final class CircularRevealHelper {
    private final CircularReveal delegate;
    private final View view;
    private final Path revealPath = new Path();
    private final Paint scrimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RevealInfo revealInfo;
    private Drawable overlayDrawable;

    public CircularRevealHelper(CircularReveal delegate) {
        this.delegate = delegate;
        // The delegate must itself be a View, or this cast throws ClassCastException.
        this.view = (View) delegate;
        // The scrim starts transparent, so drawScrim paints nothing until a color with nonzero
        // alpha is set.
        this.scrimPaint.setColor(Color.TRANSPARENT);
    }

    /** Nothing is cached: the circle is clipped each time the view draws. */
    public void buildCircularRevealCache() {
    }

    public void destroyCircularRevealCache() {
    }

    public void setRevealInfo(RevealInfo info) {
        if (info == null) {
            revealInfo = null;
        } else {
            // A new RevealInfo is built from info, so setting its radius below does not touch the
            // caller's object.
            revealInfo = new RevealInfo(info);
            float maxRadius = farthestCornerDistance(info);
            // For a 100x100 view centered at (30,40): x = max(30,70) = 70, y = max(40,60) = 60,
            // and hypot gives about 92.2. Any radius of at least 92.2 already covers the view, so
            // clipping is switched off.
            if (revealInfo.radius >= maxRadius) {
                revealInfo.radius = RevealInfo.INVALID_RADIUS;
            }
        }
        // The path is rebuilt on every call. A null info leaves it empty.
        updatePath();
        view.invalidate();
    }

    public RevealInfo getRevealInfo() {
        if (revealInfo == null) {
            return null;
        }
        RevealInfo info = new RevealInfo(revealInfo);
        // Callers get the full-cover radius instead of the internal marker.
        if (info.radius == RevealInfo.INVALID_RADIUS) {
            info.radius = farthestCornerDistance(info);
        }
        return info;
    }

    public void setCircularRevealScrimColor(int color) {
        scrimPaint.setColor(color);
        view.invalidate();
    }

    public int getCircularRevealScrimColor() {
        return scrimPaint.getColor();
    }

    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        overlayDrawable = drawable;
        view.invalidate();
    }

    public void draw(Canvas canvas) {
        if (isRevealing()) {
            // Restoring to this save count removes the clip, so the overlay below draws unclipped.
            int count = canvas.save();
            canvas.clipPath(revealPath);
            delegate.superDraw(canvas);
            drawScrim(canvas);
            canvas.restoreToCount(count);
        } else {
            delegate.superDraw(canvas);
            drawScrim(canvas);
        }
        // The overlay needs reveal info even when no clip is active. It is centered on the
        // circle's center by half its bounds size, and the translate is undone so the canvas is
        // left as it was.
        if (overlayDrawable != null && revealInfo != null) {
            Rect bounds = overlayDrawable.getBounds();
            float dx = revealInfo.centerX - bounds.width() / 2f;
            float dy = revealInfo.centerY - bounds.height() / 2f;
            canvas.translate(dx, dy);
            overlayDrawable.draw(canvas);
            canvas.translate(-dx, -dy);
        }
    }

    public boolean isOpaque() {
        // A clipped view shows what is behind it, so it never reports opaque while revealing.
        return delegate.superIsOpaque() && !isRevealing();
    }

    private boolean isRevealing() {
        return revealInfo != null && revealInfo.radius != RevealInfo.INVALID_RADIUS;
    }

    private void drawScrim(Canvas canvas) {
        if (Color.alpha(scrimPaint.getColor()) != 0) {
            canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), scrimPaint);
        }
    }

    private void updatePath() {
        revealPath.rewind();
        if (revealInfo != null) {
            revealPath.addCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius, Path.Direction.CW);
        }
    }

    private float farthestCornerDistance(RevealInfo info) {
        // Takes the distance from the center to the farther edge on each axis.
        float x = Math.max(info.centerX, view.getWidth() - info.centerX);
        float y = Math.max(info.centerY, view.getHeight() - info.centerY);
        return (float) java.lang.Math.hypot(x, y);
    }
}

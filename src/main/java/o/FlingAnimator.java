/*
 * Animates an item that can be dragged and flung. Its x and y positions and a free value each
 * follow start + v·t + a·t²/2 over milliseconds, and each switches to constant speed once its
 * optional velocity bound is reached. updateBounds caches when each bound is hit and when the item
 * leaves the clip rectangle, which caps the duration. advance then moves the state to a frame
 * time, and draw renders it through the subclass's drawContent. A touch hit in onDown starts a
 * drag, and onUp turns the release point and the tracked speed into a new fling.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.animation.Interpolator;

public abstract class FlingAnimator {
    /**
     * Frame time at which elapsed time is zero. A value of -1 makes the next advance take its own
     * time as the start.
     */
    private long startTime;
    private float xPosition;
    private float yPosition;
    private float xVelocity;
    private float yVelocity;
    private float xAcceleration;
    private float yAcceleration;
    /**
     * Optional velocity caps per axis. Null means the axis keeps accelerating, and the matching
     * bound time is when the cap is reached.
     */
    private java.lang.Float xBound;
    private java.lang.Float yBound;
    private Long xBoundTime;
    private Long yBoundTime;
    private float valueStart;
    private float valueVelocity;
    private float valueAcceleration;
    private java.lang.Float valueBound;
    private Long valueBoundTime;
    private long requestedDuration;
    /**
     * Effective length in milliseconds: the smallest of the requested duration (unlimited when
     * negative) and the two edge times.
     */
    private float duration;
    private float progress;
    private Rect bounds;
    private Interpolator interpolator;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    /**
     * Item origin minus finger position at touch-down, so the item keeps its place under the
     * finger while dragged.
     */
    private float offsetX;
    private float offsetY;
    private float touchX;
    private float touchY;
    private float yCurrent;
    private float xCurrent;
    private float value;
    private int alpha;
    private boolean started;
    private boolean finished;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(1);

    public abstract int getHeight();

    public abstract int getWidth();

    /**
     * Must run after the motion parameters are set, because advance reads only the cached bound
     * times and duration. The x range runs from rect.left - width to rect.right, so the edge time
     * is when the item has fully left the rectangle. Example: x 0, velocity 1 px/ms, no
     * acceleration, right 300 and requested 1000 give a duration of 300.
     */
    public void updateBounds(Rect rect) {
        this.bounds = rect;
        this.xBoundTime = FlingAnimator.timeToBound(this.xBound, this.xVelocity, this.xAcceleration);
        this.yBoundTime = FlingAnimator.timeToBound(this.yBound, this.yVelocity, this.yAcceleration);
        this.valueBoundTime = FlingAnimator.timeToBound(this.valueBound, this.valueVelocity, this.valueAcceleration);
        long requested = this.requestedDuration;
        if (requested >= 0L) {
            this.duration = requested;
        } else {
            this.duration = (float) Long.MAX_VALUE;
        }
        this.duration = java.lang.Math.min(FlingAnimator.timeToEdge(this.xPosition, this.xVelocity, this.xAcceleration, this.xBoundTime, this.xBound, rect.left - this.getWidth(), rect.right), this.duration);
        this.duration = java.lang.Math.min(FlingAnimator.timeToEdge(this.yPosition, this.yVelocity, this.yAcceleration, this.yBoundTime, this.yBound, rect.top - this.getHeight(), rect.bottom), this.duration);
        this.applyAlpha(this.paint);
    }

    private boolean contains(float x, float y) {
        float left = this.xCurrent;
        if (left <= x && x <= left + this.getWidth()) {
            float top = this.yCurrent;
            if (top <= y && y <= top + this.getHeight()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether the touch hit the item. onMove and onUp use the tracker obtained here, so
     * they may only follow a down that returned true.
     */
    public boolean onDown(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        boolean hit = this.contains(x, y);
        if (hit) {
            this.dragging = true;
            this.touchX = x;
            this.touchY = y;
            this.offsetX = this.xCurrent - x;
            this.offsetY = this.yCurrent - y;
            this.velocityTracker = VelocityTracker.obtain();
            this.velocityTracker.addMovement(motionEvent);
        }
        return hit;
    }

    public void onMove(MotionEvent motionEvent) {
        this.touchX = motionEvent.getX();
        this.touchY = motionEvent.getY();
        this.velocityTracker.addMovement(motionEvent);
    }

    public void onUp(MotionEvent motionEvent) {
        this.velocityTracker.addMovement(motionEvent);
        // A unit of 1 gives velocity in pixels per millisecond, matching the millisecond times
        // used by advance.
        this.velocityTracker.computeCurrentVelocity(1);
        // Restarts the clock at the next advance, so the fling begins at the release point; the
        // free value likewise carries on from where it stood.
        this.startTime = -1L;
        this.xPosition = motionEvent.getX() + this.offsetX;
        this.yPosition = motionEvent.getY() + this.offsetY;
        this.xVelocity = this.velocityTracker.getXVelocity();
        this.yVelocity = this.velocityTracker.getYVelocity();
        this.valueStart = this.value;
        // The tracker is recycled but the field still holds it; only a new onDown supplies a
        // usable one.
        this.velocityTracker.recycle();
        // Recomputes bound times and duration for the new velocities, so bounds must already have
        // been set.
        this.updateBounds(this.bounds);
        this.dragging = false;
    }

    /**
     * Solves velocity + acceleration·t = bound and clamps the result at 0; for example, velocity
     * 1, acceleration 0.5 and bound 2 give 2 ms. With no acceleration, the bound applies from time
     * 0 only if it is already below the velocity; otherwise the result is null.
     */
    protected static Long timeToBound(java.lang.Float bound, float velocity, float acceleration) {
        if (bound != null) {
            if (acceleration != 0.0f) {
                long time = (long)((bound - velocity) / acceleration);
                return time > 0L ? time : 0L;
            }
            if (bound < velocity) {
                return 0L;
            }
        }
        return null;
    }

    /**
     * Returns the first positive time at which the position reaches an edge, or Long.MAX_VALUE if
     * there is none. With acceleration, positive values pick high and others pick low; without
     * acceleration, the velocity's sign picks the edge.
     */
    protected static long timeToEdge(float position, float velocity, float acceleration, Long boundTime, java.lang.Float bound, int low, int high) {
        long time = Long.MAX_VALUE;
        if (acceleration != 0.0f) {
            if (!(acceleration > 0.0f)) {
                high = low;
            }
            // Once the bound applies, motion is linear at the bound speed, so t = boundTime +
            // (high - position at boundTime) / bound.
            if (boundTime != null && boundTime >= 0L) {
                double d = (high - position - velocity * boundTime.longValue() - acceleration * 0.5 * boundTime.longValue() * boundTime.longValue() + bound * boundTime.longValue())
                        / bound.floatValue();
                return d > 0.0 ? (long)d : time;
            }
            float twoAcceleration = 2.0f * acceleration;
            // Quadratic formula for position + v·t + a·t²/2 = edge. A negative discriminant makes
            // sqrt NaN, both comparisons then fail, and Long.MAX_VALUE is returned.
            double sqrt = java.lang.Math.sqrt(high * twoAcceleration - twoAcceleration * position + velocity * velocity);
            double v = velocity;
            double a = acceleration;
            double first = (-sqrt - v) / a;
            if (first > 0.0) {
                return (long)first;
            }
            double second = (sqrt - v) / a;
            if (second > 0.0) {
                return (long)second;
            }
            return Long.MAX_VALUE;
        }
        if (boundTime != null) {
            velocity = bound;
        }
        int edge = velocity > 0.0f ? high : low;
        if (velocity != 0.0f) {
            double d = (edge - position) / velocity;
            if (d > 0.0) {
                time = (long)d;
            }
        }
        return time;
    }

    /**
     * Clears motion, timing and appearance but leaves bounds, drag state and touch fields
     * untouched. Because startTime becomes 0, frame times count from 0 unless setStartTime changes
     * it.
     */
    public void reset() {
        this.startTime = 0L;
        this.xPosition = 0.0f;
        this.yPosition = 0.0f;
        this.xVelocity = 0.0f;
        this.yVelocity = 0.0f;
        this.xAcceleration = 0.0f;
        this.yAcceleration = 0.0f;
        this.xBound = null;
        this.yBound = null;
        this.xBoundTime = null;
        this.yBoundTime = null;
        this.valueStart = 0.0f;
        this.valueVelocity = 0.0f;
        this.valueAcceleration = 0.0f;
        this.valueBound = null;
        this.valueBoundTime = null;
        this.requestedDuration = 0L;
        this.duration = 0.0f;
        this.progress = 0.0f;
        this.interpolator = null;
        this.xCurrent = 0.0f;
        this.yCurrent = 0.0f;
        this.value = 0.0f;
        this.alpha = 255;
        this.started = false;
        this.finished = false;
    }

    protected void applyAlpha(Paint paint) {
        paint.setAlpha(this.alpha);
    }

    /**
     * Returns true while the animation still runs. Once finished, it stops updating and keeps
     * returning false.
     */
    public boolean advance(long time) {
        if (this.startTime == -1L) {
            this.startTime = time;
        }
        long elapsed = time - this.startTime;
        // Frame times before the start leave started false, so draw shows nothing outside a drag.
        boolean hasStarted = elapsed >= 0L;
        this.started = hasStarted;
        if (hasStarted && !this.finished) {
            this.xCurrent = this.valueAt(elapsed, this.xPosition, this.xVelocity, this.xAcceleration, this.xBoundTime, this.xBound);
            this.yCurrent = this.valueAt(elapsed, this.yPosition, this.yVelocity, this.yAcceleration, this.yBoundTime, this.yBound);
            this.value = this.valueAt(elapsed, this.valueStart, this.valueVelocity, this.valueAcceleration, this.valueBoundTime, this.valueBound);
            if (this.interpolator != null) {
                this.alpha = (int)(this.interpolator.getInterpolation((float)elapsed / this.duration) * 255.0f);
            } else {
                this.alpha = 255;
            }
            // A drag in progress keeps the animation alive past its duration.
            this.finished = !this.dragging && elapsed >= this.duration;
            this.progress = java.lang.Math.min(1.0f, (float)elapsed / this.duration);
        }
        return !this.finished;
    }

    /**
     * Example: start 0, velocity 1, acceleration 0.5, bound time 2 and bound 2 at time 4 give 0 +
     * 2 + 1 for the curved part, plus 2·2 for the linear part, for a total of 7.
     */
    private float valueAt(long time, float start, float velocity, float acceleration, Long boundTime, java.lang.Float bound) {
        if (boundTime == null || time < boundTime) {
            float t = time;
            return start + velocity * t + acceleration * 0.5f * t * t;
        }
        return start + velocity * boundTime.longValue() + acceleration * 0.5f * boundTime.longValue() * boundTime.longValue() + (time - boundTime) * bound;
    }

    /**
     * While dragging, the item follows the finger plus offset rather than the advanced position.
     */
    public void draw(Canvas canvas) {
        if (this.dragging) {
            this.drawFrame(canvas, this.touchX + this.offsetX, this.touchY + this.offsetY, this.value, this.progress);
        } else if (this.started && !this.finished) {
            this.drawFrame(canvas, this.xCurrent, this.yCurrent, this.value, this.progress);
        }
    }

    private void drawFrame(Canvas canvas, float x, float y, float value, float progress) {
        // save and restore keep the clip to bounds from reaching later drawing on the canvas.
        canvas.save();
        canvas.clipRect(this.bounds);
        this.matrix.reset();
        this.paint.setAlpha(this.alpha);
        this.drawContent(canvas, this.matrix, this.paint, x, y, value, progress);
        canvas.restore();
    }

    protected abstract void drawContent(Canvas canvas, Matrix matrix, Paint paint, float x, float y, float value, float progress);

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setXPosition(float xPosition) {
        this.xPosition = xPosition;
    }

    public void setYPosition(float yPosition) {
        this.yPosition = yPosition;
    }

    public void setXVelocity(float xVelocity) {
        this.xVelocity = xVelocity;
    }

    public void setYVelocity(float yVelocity) {
        this.yVelocity = yVelocity;
    }

    public void setXAcceleration(float xAcceleration) {
        this.xAcceleration = xAcceleration;
    }

    public void setYAcceleration(float yAcceleration) {
        this.yAcceleration = yAcceleration;
    }

    /**
     * The bound, velocity and acceleration setters take effect only after updateBounds recomputes
     * the cached times.
     */
    public void setXBound(java.lang.Float xBound) {
        this.xBound = xBound;
    }

    public void setYBound(java.lang.Float yBound) {
        this.yBound = yBound;
    }

    public void setValueStart(float valueStart) {
        this.valueStart = valueStart;
    }

    public void setValueVelocity(float valueVelocity) {
        this.valueVelocity = valueVelocity;
    }

    public void setValueAcceleration(float valueAcceleration) {
        this.valueAcceleration = valueAcceleration;
    }

    public void setValueBound(java.lang.Float valueBound) {
        this.valueBound = valueBound;
    }

    public void setRequestedDuration(long requestedDuration) {
        this.requestedDuration = requestedDuration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}

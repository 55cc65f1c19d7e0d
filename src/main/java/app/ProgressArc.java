/*
 * Draws a faint full ring with a progress arc over it, and turns touches on the view into
 * progress. Setters store a value and invalidate. Progress always goes through update, which
 * clamps it and tells the listener. onDraw and onTouchEvent measure angles the same way, from
 * startAngle, so a touch lands where the arc ends.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A circular seek bar for the survey's scale questions: a full ring from the start angle, the
 * part up to the progress drawn in the arc colour; touching the ring moves the progress.
 */
public class ProgressArc extends View {

    public interface OnChangeListener {
        void onProgressChanged(ProgressArc arc, int progress, boolean fromUser);
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    private int progress;
    private int startAngle;
    private OnChangeListener listener;

    public ProgressArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(0x33000000);
        arcPaint.setStyle(Paint.Style.STROKE);
        setArcWidth(14);
    }

    public void setArcWidth(int width) {
        ringPaint.setStrokeWidth(width);
        arcPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setArcColor(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    public void setStartAngle(int angle) {
        startAngle = angle;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        // Lowers progress when it is above the new max, without telling the listener.
        progress = Math.min(progress, max);
        invalidate();
    }

    public void setProgress(int progress) {
        update(progress, false);
    }

    public void setOnSeekArcChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    private void update(int value, boolean fromUser) {
        // Clamps to 0..max and notifies on every call, even when the value is unchanged; fromUser
        // is true only for touch updates.
        progress = Math.max(0, Math.min(max, value));
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke width so the stroke stays inside the view.
        float inset = arcPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Angles count clockwise from the top of the ring.
        canvas.drawArc(bounds, startAngle - 90, 360, false, ringPaint);
        // When max is zero only the ring is drawn; otherwise the sweep is progress's share of 360,
        // e.g. 25 of 100 gives 90 degrees.
        if (max > 0) {
            canvas.drawArc(bounds, startAngle - 90, 360f * progress / max, false, arcPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // atan2 of the offset from the centre, with y flipped, gives degrees clockwise from
            // the top: a touch at the middle of the right edge gives 90, and one at the middle of
            // the left edge gives -90.
            double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
            // Shifted by startAngle and wrapped into 0..360: with startAngle 0, -90 becomes 270,
            // so with max 100 the left touch sets 75.
            angle = ((angle - startAngle) % 360 + 360) % 360;
            update((int) Math.round(angle / 360 * max), true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Draws a scan overlay on top of a CameraPreview. It dims everything outside the preview's framing
 * rectangle, then either shows a bitmap inside it or animates a pulsing line and result point
 * dots. setCameraPreview must be called first, and until the preview reports both its framing rect
 * and its size, onDraw returns without drawing. Points passed to addDot are drawn large on the
 * next frame and drawn small once more on the frame after, using two swapped lists. While no
 * bitmap is set, each frame schedules a redraw of the box area 80 ms later, which steps the pulse.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.Size;

import java.util.ArrayList;
import java.util.List;

public class ScanOverlayView extends View {
    protected static final String TAG = ScanOverlayView.class.getSimpleName();

    protected final Paint paint;
    protected Rect bounds;

    /**
     * Eight alpha values that rise to fully opaque and fall back; onDraw moves one step per frame
     * so the line pulses.
     */
    protected static final int[] ALPHA_STEPS = new int[] {
        0, 0x40, 0x80, 0xC0, 0xFF, 0xC0, 0x80, 0x40
    };
    protected final int bitmapTintColor;
    protected final int pulseColor;
    protected final int dotColor;
    protected int maskColor;

    protected CameraPreview scanSource;
    protected Size frame;
    protected Bitmap bitmap;
    protected boolean laserVisible;
    /**
     * Index of the ALPHA_STEPS entry for the next frame, kept in 0..7 by the modulo in onDraw.
     */
    protected int pulseIndex;

    /**
     * Points collected since the last frame, capped at 20 by addDot.
     */
    protected List<ResultPoint> dots;
    /**
     * Points drawn large on the previous frame; they are drawn once more, smaller and fainter, and
     * then cleared.
     */
    protected List<ResultPoint> spareDots;

    public ScanOverlayView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Resources resources = getResources();
        // Each styled attribute falls back to a color resource when the layout does not set it;
        // the laser defaults to visible.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ScanOverlayView);
        maskColor = typedArray.getColor(R.styleable.ScanOverlayView_maskColor,
            resources.getColor(R.color.scan_overlay_mask));
        bitmapTintColor = typedArray.getColor(R.styleable.ScanOverlayView_bitmapTintColor,
            resources.getColor(R.color.scan_overlay_bitmap_tint));
        pulseColor = typedArray.getColor(R.styleable.ScanOverlayView_pulseColor,
            resources.getColor(R.color.scan_overlay_pulse));
        dotColor = typedArray.getColor(R.styleable.ScanOverlayView_dotColor,
            resources.getColor(R.color.scan_overlay_dot));
        laserVisible = typedArray.getBoolean(R.styleable.ScanOverlayView_laserVisible, true);
        // The TypedArray must be recycled only after every value has been read into a field.
        typedArray.recycle();
        pulseIndex = 0;
        dots = new ArrayList<>(20);
        spareDots = new ArrayList<>(20);
    }

    public void setCameraPreview(CameraPreview preview) {
        this.scanSource = preview;

        // Only previewSized does anything: once the preview knows its size, the bounds are
        // refreshed and the view is redrawn.
        scanSource.addStateListener(new CameraPreview.StateListener() {
            @Override
            public void previewStarted() {
            }

            @Override
            public void previewSized() {
                updateBounds();
                invalidate();
            }

            @Override
            public void previewStopped() {
            }

            @Override
            public void cameraClosed() {
            }

            @Override
            public void cameraError(Exception e) {

            }
        });
    }

    /**
     * Takes the framing rect and preview size only when both are known, so a preview that is half
     * ready leaves the previous values in place.
     */
    protected void updateBounds() {
        if (scanSource == null) {
            return;
        }

        final Rect bounds = scanSource.getFramingRect();
        final Size boxBounds = scanSource.getPreviewSize();
        if (bounds != null && boxBounds != null) {
            this.bounds = bounds;
            this.frame = boxBounds;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        updateBounds();
        if (bounds == null) {
            return;
        }

        final Size boxBounds = frame;
        if (boxBounds == null) {
            return;
        }

        final int canvasWidth = canvas.getWidth();
        final int canvasHeight = canvas.getHeight();

        // The surround uses bitmapTintColor when a bitmap is set and maskColor otherwise. The four
        // rectangles then cover the canvas outside bounds, and the side strips reach down to
        // bottom + 1, where the bottom strip starts.
        paint.setColor(bitmap != null ? bitmapTintColor : maskColor);

        // top
        canvas.drawRect(0, 0, canvasWidth, bounds.top, paint);

        // left
        canvas.drawRect(0, bounds.top, bounds.left, bounds.bottom + 1, paint);

        // right
        canvas.drawRect(bounds.right + 1, bounds.top, canvasWidth,
                    bounds.bottom + 1, paint);

        // bottom
        canvas.drawRect(0, bounds.bottom + 1, canvasWidth,
                    canvasHeight, paint);

        if (bitmap != null) {
            paint.setAlpha(0xA0);
            canvas.drawBitmap(bitmap, null, bounds, paint);
        }
        else {

            if (laserVisible) {
                // render the laser
                paint.setColor(pulseColor);
                // Alpha is set after setColor because setColor replaces alpha with the color's
                // own.
                paint.setAlpha(ALPHA_STEPS[pulseIndex]);
                // Advances the pulse for the next frame; for example, index 7 draws 0x40 and then
                // wraps to 0.
                pulseIndex = (pulseIndex + 1) % ALPHA_STEPS.length;
                // A band three pixels high centered on the box: with top 100 and height 200,
                // middle is 200 and the rect spans rows 199 to 201.
                final int middle = bounds.height() / 2 + bounds.top;
                canvas.drawRect(bounds.left + 2, middle - 1, bounds.right - 1,
                    middle + 2, paint);
            }

            // Points are in preview-frame coordinates, and scaling by view size over frame size
            // maps them onto the view; for example, a 1080-wide view over a 540-wide frame doubles
            // x.
            final float scaleX = (float) getWidth() / (float) boxBounds.width;
            final float scaleY = (float) getHeight() / (float) boxBounds.height;

            // The previous frame's points are drawn with radius 3 and then dropped.
            if (!spareDots.isEmpty()) {
                paint.setAlpha(0x50);
                paint.setColor(dotColor);
                for (ResultPoint dot : spareDots) {
                    canvas.drawCircle((int) (dot.getX() * scaleX),
                        (int) (dot.getY() * scaleY), 3, paint);
                }
                spareDots.clear();
            }

            if (!dots.isEmpty()) {
                paint.setAlpha(0xA0);
                paint.setColor(dotColor);
                for (ResultPoint dot : dots) {
                    canvas.drawCircle((int) (dot.getX() * scaleX),
                        (int) (dot.getY() * scaleY), 6, paint);
                }

                // The lists are swapped rather than copied: this frame's points become next
                // frame's faded ones, and the other, already emptied list takes new points.
                final List<ResultPoint> swap = dots;
                dots = spareDots;
                spareDots = swap;
                dots.clear();
            }

            // update surrounding area of the box
            postInvalidateDelayed(80,
                bounds.left - 6, bounds.top - 6,
                bounds.right + 6, bounds.bottom + 6);
        }
    }

    /**
     * Points beyond the 20th before the next frame are discarded.
     */
    public void addDot(ResultPoint addDot) {
        if (dots.size() < 20) {
            dots.add(addDot);
        }
    }

    /**
     * Takes effect on the next draw; no redraw is requested here.
     */
    public void setMaskColor(int color) {
        maskColor = color;
    }

    public void setLaserVisibility(boolean visible) {
        laserVisible = visible;
    }
}

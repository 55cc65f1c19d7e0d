package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Base of the shape drawables: keeps the tint they were made with and one anti-aliased paint,
 * and hands that paint to the subclass's doDraw.
 */
public abstract class TintDrawable extends Drawable {
    final ColorStateList tint;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    TintDrawable(ColorStateList tint) {
        this.tint = tint;
    }

    abstract void doDraw(Canvas canvas, Paint paint);

    @Override
    public void draw(Canvas canvas) {
        doDraw(canvas, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

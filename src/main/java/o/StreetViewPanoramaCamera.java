/*
 * Converts a Drawable into a Glide Bitmap resource. A BitmapDrawable's own bitmap is reused, an
 * Animatable gives a null bitmap (for which BitmapResource.obtain returns null), and any other
 * drawable is drawn into a pooled bitmap. Only bitmaps created here keep the real pool; borrowed
 * ones get a pool that discards them.
 */
package o;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.concurrent.locks.Lock;

final class StreetViewPanoramaCamera {
    // Pool that never takes bitmaps back; used for bitmaps owned by the drawable.
    private static final BitmapPool NO_RECYCLE_POOL = new SimpleBitmapPool() {
        @Override
        public void put(Bitmap bitmap) {
        }
    };

    static Resource<Bitmap> read(BitmapPool pool, Drawable drawable, int width, int height) {
        boolean created = false;
        Bitmap bitmap = null;
        // getCurrent unwraps container drawables to the one currently shown.
        Drawable current = drawable.getCurrent();
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            bitmap = drawToBitmap(pool, current, width, height);
            // Set even when drawToBitmap returns null; with a null bitmap there is nothing for the
            // pool to take back.
            created = true;
        }
        // A bitmap taken from a BitmapDrawable still belongs to that drawable, so releasing the
        // resource must not put it into the pool.
        if (!created) {
            pool = NO_RECYCLE_POOL;
        }
        return BitmapResource.obtain(bitmap, pool);
    }

    private static Bitmap drawToBitmap(BitmapPool pool, Drawable drawable, int width, int height) {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL; with no positive intrinsic width
        // there is no size to draw at, so the result is null.
        if (width == Integer.MIN_VALUE && drawable.getIntrinsicWidth() <= 0) {
            return null;
        }
        if (height == Integer.MIN_VALUE && drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        // A positive intrinsic size overrides the request; for example, asking for 100x100 from a
        // 48x24 drawable draws at 48x24.
        if (drawable.getIntrinsicWidth() > 0) {
            width = drawable.getIntrinsicWidth();
        }
        if (drawable.getIntrinsicHeight() > 0) {
            height = drawable.getIntrinsicHeight();
        }
        // Drawing happens under the shared lock from TransformationUtils.getBitmapDrawableLock.
        Lock lock = TransformationUtils.getBitmapDrawableLock();
        lock.lock();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            // The bitmap is detached from the canvas before the lock is released and the bitmap
            // returned.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        return bitmap;
    }
}

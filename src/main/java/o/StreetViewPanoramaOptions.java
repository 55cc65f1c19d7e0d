/*
 * Center-crop transformation that delegates to TransformationUtils.centerCrop. All instances
 * compare equal and share one hash and one disk cache id, so caches treat any two of them as the
 * same transformation.
 */
package o;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class StreetViewPanoramaOptions extends BitmapTransformation {
    /**
     * These bytes are the only input to the disk cache key, so changing them changes the key of
     * every cached result.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CHARSET);

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        return TransformationUtils.centerCrop(pool, bitmap, width, height);
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        return obj instanceof StreetViewPanoramaOptions;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals, which ignores all state.
        return -599754482;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}

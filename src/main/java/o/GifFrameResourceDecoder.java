/*
 * Decodes a GifFrameSource into a Bitmap resource. It takes the frame the source already holds and
 * wraps it with the shared bitmap pool, so that recycling the resource hands the bitmap back to
 * that pool.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class GifFrameResourceDecoder implements ResourceDecoder<GifFrameSource, Bitmap> {
  private final BitmapPool bitmapPool;

  /**
   * Constructor to create the resource decoder.
   *
   * @param bitmapPool {@link BitmapPool}
   */
  public GifFrameResourceDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(GifFrameSource source, Options options) {
    // Accepts every source, whatever the options.
    return true;
  }

  @Override
  public Resource<Bitmap> decode(GifFrameSource source, int width, int height, Options options) {
    // The requested width and height are ignored, so the frame keeps its own size.
    // BitmapResource.obtain returns null when getFrame gives null.
    return BitmapResource.obtain(source.getFrame(), bitmapPool);
  }
}

/*
 * Glide BitmapPool with zero capacity; sizing, trimming and clearing calls do nothing.
 */
package o;

import android.graphics.Bitmap;

// Pool that keeps nothing: bitmaps are recycled on return and created on request.
public class SimpleBitmapPool implements com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
   @Override
   public long getMaxSize() {
      return 0;
   }

   @Override
   public void setSizeMultiplier(float sizeMultiplier) {
   }

   @Override
   public void trimMemory(int level) {
   }

   @Override
   public void put(Bitmap bitmap) {
      // The bitmap is recycled at once, so callers must not touch it after returning it.
      bitmap.recycle();
   }

   @Override
   public Bitmap get(int width, int height, Bitmap.Config config) {
      // Every request allocates a new bitmap of the requested size and config.
      return Bitmap.createBitmap(width, height, config);
   }

   @Override
   public Bitmap getDirty(int width, int height, Bitmap.Config config) {
      // A freshly created bitmap holds no earlier pixels, so get serves the dirty variant too.
      return this.get(width, height, config);
   }

   @Override
   public void clearMemory() {
   }
}

/*
 * Pass-through decoder for Bitmaps that are already decoded: it wraps the bitmap in a resource
 * without copying or scaling, and ignores width, height and options. It accepts every Bitmap, and
 * the wrapper's recycle does nothing, so releasing the resource neither recycles nor pools the
 * bitmap.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;

public final class SwipeDismissBehavior implements ResourceDecoder {

    /**
     * Holds the given bitmap; get and read return that same instance.
     */
    static final class BitmapResource implements Resource {
        private final Bitmap bitmap;

        BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public java.lang.Object get() {
            return read();
        }

        @Override
        public java.lang.Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        public Bitmap read() {
            return this.bitmap;
        }

        @Override
        public int getSize() {
            // The reported size comes from Util.getBitmapByteSize.
            return Util.getBitmapByteSize(this.bitmap);
        }

        @Override
        public void recycle() {
        }
    }

    public Resource<Bitmap> write(Bitmap bitmap, int width, int height, Options stringRequest) {
        // The requested size is ignored; for example, a 200x200 bitmap stays 200x200 even when
        // 1000x1000 is asked for.
        return new BitmapResource(bitmap);
    }

    public boolean handles(Bitmap bitmap, Options stringRequest) {
        // Returns true for any bitmap and any options, so this decoder claims every Bitmap input.
        return true;
    }

    @Override
    public boolean handles(java.lang.Object obj, Options stringRequest) {
        return handles((Bitmap) obj, stringRequest);
    }

    @Override
    public Resource decode(java.lang.Object obj, int width, int height, Options stringRequest) {
        // The cast assumes Bitmap input, as in handles.
        return write((Bitmap) obj, width, height, stringRequest);
    }
}

package o;

import android.graphics.Bitmap;

/**
 * Decoder that wraps the given Bitmap unchanged. It accepts every bitmap and ignores width, height
 * and options.
 */
public final class SwipeDismissBehavior implements Glide {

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
            // The reported size comes from ComponentRegistrar.sizeOf.
            return ComponentRegistrar.sizeOf(this.bitmap);
        }

        /**
         * Does nothing, so the bitmap is never recycled or returned to a pool here.
         */
        @Override
        public void recycle() {
        }
    }

    public Resource<Bitmap> write(Bitmap bitmap, int width, int height, StringRequest stringRequest) {
        return new BitmapResource(bitmap);
    }

    public boolean handles(Bitmap bitmap, StringRequest stringRequest) {
        return true;
    }

    @Override
    public boolean read(java.lang.Object obj, StringRequest stringRequest) {
        return handles((Bitmap) obj, stringRequest);
    }

    @Override
    public Resource IconCompatParcelizer(java.lang.Object obj, int width, int height, StringRequest stringRequest) {
        return write((Bitmap) obj, width, height, stringRequest);
    }
}

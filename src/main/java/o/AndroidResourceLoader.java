/*
 * Glide decoder that turns android.resource URIs into Bitmap resources. It first decodes the URI
 * to a Drawable through a ResourceDrawableDecoder, then passes that drawable, the bitmap pool and
 * the requested size to StreetViewPanoramaCamera.read. The untyped decode and handles overrides
 * cast the model to Uri and forward to load and canHandle.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class AndroidResourceLoader implements ResourceDecoder {
    private final ResourceDrawableDecoder delegate;
    private final BitmapPool resources;

    @Override
    public Resource decode(Object model, int i, int i2, Options options) {
        // The cast throws ClassCastException for any model that is not a Uri.
        return load((Uri) model, i, i2, options);
    }

    @Override
    public boolean handles(Object model, Options options) {
        return canHandle((Uri) model, options);
    }

    public AndroidResourceLoader(ResourceDrawableDecoder delegate, BitmapPool resources) {
        this.delegate = delegate;
        this.resources = resources;
    }

    public boolean canHandle(Uri model, Options options) {
        // Only the scheme is compared, so a URI passes whatever its package or path.
        return "android.resource".equals(model.getScheme());
    }

    public Resource<Bitmap> load(Uri model, int i, int i2, Options options) {
        Resource<Drawable> resource = delegate.decode(model, i, i2, options);
        // A null from the delegate is passed on as null, so Glide sees this decoder as unable to
        // produce a result.
        if (resource == null) {
            return null;
        }
        Drawable drawable = resource.get();
        return StreetViewPanoramaCamera.read(resources, drawable, i, i2);
    }
}

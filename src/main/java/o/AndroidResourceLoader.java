package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class AndroidResourceLoader implements Glide {
    private final DrawableDecoder delegate;
    private final BitmapStore resources;

    @Override
    public DecodedResource IconCompatParcelizer(Object model, int i, int i2, StringRequest options) {
        // The model is cast to Uri, so any other model type throws ClassCastException.
        return load((Uri) model, i, i2, options);
    }

    @Override
    public boolean read(Object model, StringRequest options) {
        return canHandle((Uri) model, options);
    }

    public AndroidResourceLoader(DrawableDecoder delegate, BitmapStore resources) {
        this.delegate = delegate;
        this.resources = resources;
    }

    public boolean canHandle(Uri model, StringRequest options) {
        // Only the android.resource scheme is accepted; any other scheme, or a null scheme,
        // returns false.
        return "android.resource".equals(model.getScheme());
    }

    public DecodedResource<Bitmap> load(Uri model, int i, int i2, StringRequest options) {
        DecodedResource<Drawable> resource = delegate.decode(model, i, i2, options);
        // A null from the delegate means no drawable was decoded, and it is passed on as null.
        if (resource == null) {
            return null;
        }
        Drawable drawable = resource.get();
        return StreetViewPanoramaCamera.read(resources, drawable, i, i2);
    }
}

/*
 * Turns a Bitmap decoder into a BitmapDrawable decoder: handles defers entirely to the wrapped
 * decoder, and decode runs that decoder and then passes the Resources and the resulting bitmap
 * resource to LazyBitmapDrawableResource.obtain.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

// Decodes with the wrapped bitmap decoder and wraps the result as a BitmapDrawable.
public class DynamiteApi<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    private final Resources resources;
    private final ResourceDecoder<DataType, Bitmap> delegate;

    public DynamiteApi(Resources resources, ResourceDecoder<DataType, Bitmap> glide) {
        // Both arguments are checked here, so a null fails at construction rather than later
        // during decode.
        this.resources = Preconditions.checkNotNull(resources);
        this.delegate = Preconditions.checkNotNull(glide);
    }

    @Override
    public boolean handles(DataType data, Options options) throws IOException {
        // Whatever data the wrapped decoder accepts is accepted here, with no extra checks.
        return this.delegate.handles(data, options);
    }

    @Override
    public Resource<BitmapDrawable> decode(DataType data, int width, int height, Options options) throws IOException {
        // If the wrapped decoder returns null, obtain receives null, and Glide then yields a null
        // resource instead of a drawable.
        return LazyBitmapDrawableResource.obtain(this.resources, this.delegate.decode(data, width, height, options));
    }
}

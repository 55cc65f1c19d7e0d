package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

// Decodes with the wrapped bitmap decoder and wraps the result as a BitmapDrawable.
public class DynamiteApi<DataType> implements Glide<DataType, BitmapDrawable> {
    private final Resources resources;
    private final Glide<DataType, Bitmap> delegate;

    public DynamiteApi(Resources resources, Glide<DataType, Bitmap> glide) {
        this.resources = FabTransformationBehavior.require(resources);
        this.delegate = FabTransformationBehavior.require(glide);
    }

    @Override
    public boolean handles(DataType data, StringRequest options) throws IOException {
        return this.delegate.handles(data, options);
    }

    @Override
    public DecodedResource<BitmapDrawable> decode(DataType data, int width, int height, StringRequest options) throws IOException {
        // Size and options go to the wrapped decoder unchanged, and only its result is wrapped
        // with these resources.
        return AppMeasurementReceiver.wrap(this.resources, this.delegate.decode(data, width, height, options));
    }
}

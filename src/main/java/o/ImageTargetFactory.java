package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageTargetFactory {
    public <Z> ViewLoadTarget<ImageView, Z> createTarget(ImageView imageView, java.lang.Class<Z> cls) {
        // Bitmap must match exactly, while Drawable and its subclasses match by assignability. Any
        // other class throws.
        if (Bitmap.class.equals(cls)) {
            return (ViewLoadTarget<ImageView, Z>) new BitmapViewLoadTarget(imageView);
        }
        if (Drawable.class.isAssignableFrom(cls)) {
            return (ViewLoadTarget<ImageView, Z>) new DrawableViewLoadTarget(imageView);
        }
        throw new IllegalArgumentException("Unhandled class: " + cls + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
}

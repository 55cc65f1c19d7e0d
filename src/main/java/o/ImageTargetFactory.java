/*
 * Chooses a Glide ImageView target by the requested resource class, and throws
 * IllegalArgumentException for any class it does not handle.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;

public class ImageTargetFactory {
    public <Z> ViewTarget<ImageView, Z> createTarget(ImageView imageView, java.lang.Class<Z> cls) {
        // Bitmap must match exactly, while any Drawable subclass is accepted below.
        if (Bitmap.class.equals(cls)) {
            return (ViewTarget<ImageView, Z>) new BitmapImageViewTarget(imageView);
        }
        if (Drawable.class.isAssignableFrom(cls)) {
            return (ViewTarget<ImageView, Z>) new DrawableImageViewTarget(imageView);
        }
        throw new IllegalArgumentException("Unhandled class: " + cls + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
}

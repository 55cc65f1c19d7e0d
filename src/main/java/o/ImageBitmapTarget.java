/*
 * A Glide target that shows a loaded Bitmap in an ImageView by setting it directly as the view's
 * image.
 */
package o;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class ImageBitmapTarget extends ImageViewTarget<Bitmap> {
    public ImageBitmapTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        this.view.setImageBitmap(bitmap);
    }
}

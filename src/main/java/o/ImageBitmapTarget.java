package o;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageBitmapTarget extends ViewImageTarget<Bitmap> {
    public ImageBitmapTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected void applyResource(Bitmap bitmap) {
        // Shows the loaded bitmap directly in the wrapped ImageView.
        this.view.setImageBitmap(bitmap);
    }
}

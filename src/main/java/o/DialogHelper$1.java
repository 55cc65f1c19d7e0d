/*
 * Packages an image load as a Runnable, so nothing is fetched until a caller runs it; the image is
 * centre-cropped, shown without animation and cached on disk.
 */
package o;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads imageUrl into imageView through Glide, with resId both as placeholder and as
 * the error drawable.
 */
public final class DialogHelper$1 implements Runnable {
    final ImageView imageView;
    final String imageUrl;
    final Context context;
    final int resId;

    public DialogHelper$1(ImageView imageView, Context context, String imageUrl, int resId) {
        this.imageView = imageView;
        this.context = context;
        this.imageUrl = imageUrl;
        this.resId = resId;
    }

    @Override
    public void run() {
        int height = this.imageView.getLayoutParams().height;
        // DiskCacheStrategy.ALL keeps both the downloaded data and the cropped result on disk, and
        // the error drawable is resolved from the stored context only when run executes.
        com.bumptech.glide.Glide.with(this.context).load(this.imageUrl).placeholder(this.resId).centerCrop().dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(androidx.core.content.ContextCompat.getDrawable(this.context, this.resId)).into(this.imageView);
    }
}

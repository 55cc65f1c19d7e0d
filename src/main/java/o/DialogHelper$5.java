/*
 * Packages a Glide image load as a Runnable that does nothing until run, showing the drawable
 * resource passed to the constructor while loading and when the load fails.
 */
package o;

import android.content.Context;
import android.widget.ImageView;

/**
 * Same as DialogHelper$1, except the chain has no dontAnimate().
 */
public final class DialogHelper$5 implements Runnable {
    final ImageView imageView;
    final String imageUrl;
    final Context context;
    final int resId;

    public DialogHelper$5(ImageView imageView, Context context, String imageUrl, int resId) {
        this.imageView = imageView;
        this.context = context;
        this.imageUrl = imageUrl;
        this.resId = resId;
    }

    @Override
    public void run() {
        int height = this.imageView.getLayoutParams().height;
        // DiskCacheStrategy.ALL keeps both the downloaded data and the centre-cropped result on
        // disk, so a later load of the same URL can skip the network.
        com.bumptech.glide.Glide.with(this.context).load(this.imageUrl).placeholder(this.resId).centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(androidx.core.content.ContextCompat.getDrawable(this.context, this.resId)).into(this.imageView);
    }
}

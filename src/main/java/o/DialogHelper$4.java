/*
 * Runnable that loads an image URL into an ImageView with Glide when run, centre-cropped,
 * unanimated and cached on disk. Unlike DialogHelper$1 it takes no drawable:
 * getDefaultValue.ItemReceiver.setPadding serves as both placeholder and error image.
 */
package o;

import android.content.Context;
import android.widget.ImageView;

public final class DialogHelper$4 implements Runnable {
    final ImageView imageView;
    final String imageUrl;
    final Context context;

    public DialogHelper$4(ImageView imageView, Context context, String imageUrl) {
        this.imageView = imageView;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        int height = this.imageView.getLayoutParams().height;
        // The error drawable is looked up from the stored context each time run executes, not when
        // the Runnable is built.
        com.bumptech.glide.Glide.with(this.context).load(this.imageUrl).placeholder(getDefaultValue.ItemReceiver.setPadding).centerCrop().dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(androidx.core.content.ContextCompat.getDrawable(this.context, getDefaultValue.ItemReceiver.setPadding)).into(this.imageView);
    }
}

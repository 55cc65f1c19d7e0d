package o;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads imageUrl into imageView through Glide, passing resId both to the request chain and to the
 * setGuidelinePercent call.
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
        // getLayoutParams() is null until the view has layout params, so this throws if run before
        // that.
        int height = this.imageView.getLayoutParams().height;
        ((onLayout) ((onLayout) ((onLayout) ((onLayout) ((onLayout) com.bumptech.glide.Glide.MediaBrowserCompat$CustomActionResultReceiver(this.context)
                .IconCompatParcelizer(this.imageUrl).read(this.resId)).IconCompatParcelizer())
                .read()).MediaBrowserCompat$CustomActionResultReceiver(setToolTipStyle.RemoteActionCompatParcelizer))
                .RemoteActionCompatParcelizer(setGuidelinePercent.RemoteActionCompatParcelizer(this.context,
                this.resId))).write(this.imageView);
    }
}

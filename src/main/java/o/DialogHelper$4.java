package o;

import android.content.Context;
import android.widget.ImageView;

/**
 * Same chain as DialogHelper$1, but with the fixed getDefaultValue.ItemReceiver.setPadding in
 * place of a caller-given resId.
 */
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
        // getLayoutParams() is null until the view has layout params, so this throws if run before
        // that.
        int height = this.imageView.getLayoutParams().height;
        ((onLayout) ((onLayout) ((onLayout) ((onLayout) ((onLayout) com.bumptech.glide.Glide.MediaBrowserCompat$CustomActionResultReceiver(this.context)
                .IconCompatParcelizer(this.imageUrl)
                .read(getDefaultValue.ItemReceiver.setPadding)).IconCompatParcelizer()).read())
                .MediaBrowserCompat$CustomActionResultReceiver(setToolTipStyle.RemoteActionCompatParcelizer))
                .RemoteActionCompatParcelizer(setGuidelinePercent.RemoteActionCompatParcelizer(this.context,
                getDefaultValue.ItemReceiver.setPadding))).write(this.imageView);
    }
}

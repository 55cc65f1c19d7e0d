/*
 * Loads an image from the key into the stored ImageView with Glide, after first reading a static
 * field on a class resolved through ClassRegistry.lookup. The int index is the drawable resource
 * for both the placeholder and the error image. The image is center-cropped, shown without
 * animation and cached on disk with DiskCacheStrategy.ALL.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.widget.ExpandableListView;
import android.widget.ImageView;

public final class ImageLoadRunnable implements Runnable {

    final String key;
    final Context context;
    final ImageView imageView;
    final int index;

    public ImageLoadRunnable(ImageView imageView, Context context, String key, int i) {
        this.imageView = imageView;
        this.context = context;
        this.key = key;
        this.index = i;
    }

    @Override
    public void run() {
        try {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            float minVolume = AudioTrack.getMinVolume();
            final java.lang.Class<?> cls = (java.lang.Class<?>) ClassRegistry.lookup(45 + KeyEvent.normalizeMetaState(0), (char) (-1 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1))), 4 + (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)));
            // Reading the static field makes sure the resolved class is loaded
            cls.getField("MediaBrowserCompat$SearchResultReceiver").get(null);

            int height = imageView.getLayoutParams().height;
            // ContextCompat.getDrawable resolves the error drawable at once, before the request
            // starts. Glide's into must run on the main thread, so run() only works when it is
            // executed there.
            com.bumptech.glide.Glide.with(context).load(key).placeholder(index).centerCrop().dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).error(androidx.core.content.ContextCompat.getDrawable(context, index)).into(imageView);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

package o;

import android.content.Context;

/** The image loader the reward adapters make with their screen's application context. */
public class ImageLoader {
    final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }
}

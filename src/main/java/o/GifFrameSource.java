package o;

import android.graphics.Bitmap;

/**
 * Gives the current frame of a GIF as a bitmap.
 */
public interface GifFrameSource {
    Bitmap getFrame();
}

/*
 * Wraps a GifDrawable as a Glide drawable resource and takes its byte size from the drawable.
 */
package o;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableResource extends DrawableResource<GifDrawable> {
  public GifDrawableResource(GifDrawable drawable) {
    super(drawable);
  }

  @Override
  public java.lang.Class<GifDrawable> getResourceClass() {
    return GifDrawable.class;
  }

  @Override
  public int getSize() {
    return drawable.getSize();
  }

  @Override
  public void recycle() {
    // The animation is stopped before the drawable is recycled.
    drawable.stop();
    drawable.recycle();
  }

  @Override
  public void initialize() {
    // Readies the first frame bitmap for drawing ahead of display.
    drawable.getFirstFrame().prepareToDraw();
  }
}

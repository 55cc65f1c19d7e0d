/*
 * Extends Animatable and nests an adapter whose drawable-set callback does nothing until a
 * subclass overrides it.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface AnimatableDrawableListener extends Animatable
{
    abstract class DrawableListenerAdapter
    {
        public void onDrawableSet(Drawable drawable) {}
    }
}

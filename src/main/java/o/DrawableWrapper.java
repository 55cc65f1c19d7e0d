/*
 * Base Glide resource around a non-null drawable: get hands out a fresh drawable built from its
 * constant state when one exists, and initialize warms the underlying bitmap before the first
 * draw.
 */
package o;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableWrapper<T extends Drawable> implements Resource, Initializable {
    protected final T drawable;

    public DrawableWrapper(T drawable) {
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    public final T copyDrawable() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Drawables built from one constant state share it, so callers get separate instances;
        // without a constant state, the single wrapped drawable is returned to every caller.
        return constantState == null ? this.drawable : (T) constantState.newDrawable();
    }

    @Override // o.Preparable
    public void initialize() {
        T current = this.drawable;
        if (current instanceof BitmapDrawable) {
            ((BitmapDrawable) current).getBitmap().prepareToDraw();
        } else if (current instanceof GifDrawable) {
            ((GifDrawable) current).getFirstFrame().prepareToDraw();
        }
    }

    @Override // o.CachedResource
    public T get() {
        return copyDrawable();
    }
}

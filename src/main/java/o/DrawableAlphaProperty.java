/*
 * Exposes a drawable's alpha as an animatable Property through the single shared instance
 * ALPHA_COMPAT. On API 19 and later, read and write go straight to the drawable. Below that, write
 * records each value in a map so read can return it, and read falls back to 255 for a drawable
 * never written.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final Property<Drawable, Integer> ALPHA_COMPAT = new DrawableAlphaProperty();
    /**
     * Weak keys let a drawable be collected once nothing else holds it.
     */
    private final WeakHashMap<Drawable, Integer> alphaMap = new WeakHashMap<>();

    @Override
    public Integer get(Drawable drawable) {
        return read(drawable);
    }

    @Override
    public void set(Drawable drawable, Integer num) {
        write(drawable, num);
    }

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    public Integer read(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 19) {
            return drawable.getAlpha();
        }
        if (this.alphaMap.containsKey(drawable)) {
            return this.alphaMap.get(drawable);
        }
        return 255;
    }

    public void write(Drawable drawable, Integer num) {
        // Older platforms cannot read the alpha back, so it is remembered here
        if (Build.VERSION.SDK_INT < 19) {
            this.alphaMap.put(drawable, num);
        }
        drawable.setAlpha(num.intValue());
    }
}

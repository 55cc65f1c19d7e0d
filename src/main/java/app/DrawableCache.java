package app;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * appcompat's drawable manager under the name AttributeReader uses (its getDrawable with the
 * fail-if-unknown switch is package-private in the served appcompat): loads the drawable, tinted as
 * appcompat tints its own, or throws when it is not known and the caller asks for that.
 */
final class DrawableCache {
    private static final DrawableCache INSTANCE = new DrawableCache();

    static DrawableCache get() {
        return INSTANCE;
    }

    Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
        Drawable drawable = ResourceManagerInternal.get().getDrawable(context, resId);
        if (drawable == null && failIfNotKnown) {
            throw new android.content.res.Resources.NotFoundException("Resource ID #0x" + Integer.toHexString(resId));
        }
        return drawable;
    }
}

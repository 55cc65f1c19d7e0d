/*
 * Wraps one TypedArray of styled attribute values together with the Context that produced it, so
 * views read attributes through a single object. One of the three obtain factories resolves the
 * array from an AttributeSet (optionally with a default style attribute and resource) or from a
 * style resource. The getters then read indexes from it, and the drawable, color-state-list and
 * font reads turn resource references into objects through AppCompat, the drawable cache or
 * ResourcesCompat rather than the raw array. Callers read what they need and then call recycle
 * once.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

public class AttributeReader {
    private final Context context;
    /**
     * Created lazily by getFont and reused for every later font lookup, so one reader allocates at
     * most one TypedValue.
     */
    private TypedValue tempValue;
    private final TypedArray typedArray;

    public static AttributeReader obtain(Context context, AttributeSet attributeSet, int[] attrs) {
        return new AttributeReader(context, context.obtainStyledAttributes(attributeSet, attrs));
    }

    public static AttributeReader obtain(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new AttributeReader(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    }

    public static AttributeReader obtain(Context context, int resId, int[] attrs) {
        return new AttributeReader(context, context.obtainStyledAttributes(resId, attrs));
    }

    /**
     * Private so every instance comes from obtain, which keeps the array paired with the context
     * it was resolved against.
     */
    private AttributeReader(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /**
     * A non-zero resource id is loaded through AppCompatResources so AppCompat's compatible
     * loading applies; inline values with no id, such as a raw color, fall through to the array's
     * own getDrawable, which yields null for an unset index.
     */
    public Drawable getDrawable(int index) {
        if (this.typedArray.hasValue(index)) {
            int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(this.context, resourceId);
            }
        }
        return this.typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawable there is no fallback: an unset index or a value without a resource id
     * yields null.
     */
    public Drawable getDrawableIfKnown(int index) {
        if (this.typedArray.hasValue(index)) {
            int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableCache.get().getDrawable(this.context, resourceId, true);
            }
        }
        return null;
    }

    /**
     * Returns null when the attribute holds no resource id; otherwise the result comes from
     * ResourcesCompat.getFont, which may report asynchronous loading through the callback.
     */
    public Typeface getFont(int index, int style, androidx.core.content.res.ResourcesCompat.FontCallback callback) {
        int resourceId = this.typedArray.getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        if (this.tempValue == null) {
            this.tempValue = new TypedValue();
        }
        return androidx.core.content.res.ResourcesCompat.getFont(this.context, resourceId, this.tempValue, style, callback);
    }

    public CharSequence getText(int index) {
        return this.typedArray.getText(index);
    }

    public String getString(int index) {
        return this.typedArray.getString(index);
    }

    public boolean getBoolean(int index, boolean defValue) {
        return this.typedArray.getBoolean(index, defValue);
    }

    public int getInt(int index, int defValue) {
        return this.typedArray.getInt(index, defValue);
    }

    public float getFloat(int index, float defValue) {
        return this.typedArray.getFloat(index, defValue);
    }

    public int getColor(int index, int defValue) {
        return this.typedArray.getColor(index, defValue);
    }

    /**
     * AppCompatResources is tried first; if it yields null, or the value is an inline color with
     * no id, the array's own conversion is used.
     */
    public ColorStateList getColorStateList(int index) {
        if (this.typedArray.hasValue(index)) {
            int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(this.context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return this.typedArray.getColorStateList(index);
    }

    public int getInteger(int index, int defValue) {
        return this.typedArray.getInteger(index, defValue);
    }

    public float getDimension(int index, float defValue) {
        return this.typedArray.getDimension(index, defValue);
    }

    public int getDimensionPixelOffset(int index, int defValue) {
        return this.typedArray.getDimensionPixelOffset(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return this.typedArray.getDimensionPixelSize(index, defValue);
    }

    public int getLayoutDimension(int index, int defValue) {
        return this.typedArray.getLayoutDimension(index, defValue);
    }

    public int getResourceId(int index, int defValue) {
        return this.typedArray.getResourceId(index, defValue);
    }

    public CharSequence[] getTextArray(int index) {
        return this.typedArray.getTextArray(index);
    }

    public boolean hasValue(int index) {
        return this.typedArray.hasValue(index);
    }

    /**
     * Returns the wrapped array to the framework; no getter may be called afterward, and recycling
     * twice fails.
     */
    public void recycle() {
        this.typedArray.recycle();
    }
}

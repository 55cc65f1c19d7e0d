/*
 * Resolves theme attributes to colors or color lists and derives disabled colors from them. Each
 * lookup writes the attribute into the shared TEMP_ARRAY, reads slot 0 of the styled attributes
 * and then recycles them. getDisabledColor prefers a stateful list's disabled entry and otherwise
 * scales the color's alpha by the theme's disabledAlpha.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;

class ThemeColors {

    /**
     * Holds one TypedValue per thread, created on first use by getTypedValue and reused afterward.
     */
    private static final ThreadLocal<TypedValue> typedValueCache;

    static {
        typedValueCache = new ThreadLocal<>();
    }

    /**
     * A negative id matches states where that flag is absent, here the not-enabled state.
     */
    static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    static final int[] ACTIVATED_STATE_SET = {android.R.attr.state_activated};
    static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};

    static final int[] NOT_PRESSED_OR_FOCUSED_STATE_SET = {
            -android.R.attr.state_pressed, -android.R.attr.state_focused};
    static final int[] EMPTY_STATE_SET = new int[0];

    private static final int[] TEMP_ARRAY = new int[1];

    /**
     * Retrieves a color for the given attribute.
     */
    static int resolve(Context context, int resId) {
        return resolveColor(context, resId);
    }

    public static int resolveColor(Context context, int resId) {
        TEMP_ARRAY[0] = resId;
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, null, TEMP_ARRAY);

        try {
            // Yields 0, fully transparent black, when the attribute has no color.
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /**
     * Retrieves a ColorStateList for the given attribute.
     */
    public static ColorStateList resolveColorStateList(Context context, int resId) {
        TEMP_ARRAY[0] = resId;
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, null, TEMP_ARRAY);
        try {
            // May be null when the attribute is unset, which is why getDisabledColor checks for
            // null.
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    public static int getDisabledColor(Context context, int attrId) {
        ColorStateList sl = resolveColorStateList(context, attrId);
        if (sl != null && sl.isStateful()) {
            // Falls back to the list's default color when the list has no entry for the disabled
            // state.
            return sl.getColorForState(DISABLED_STATE_SET, sl.getDefaultColor());
        }
        TypedValue value = getTypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
        return modulateColorAlpha(context, attrId, value.getFloat());
    }

    private static TypedValue getTypedValue() {
        TypedValue tv = typedValueCache.get();
        if (tv == null) {
            tv = new TypedValue();
            typedValueCache.set(tv);
        }
        return tv;
    }

    static int modulateColorAlpha(Context context, int resId, float alpha) {
        int color = resolveColor(context, resId);
        // For example, a color alpha of 255 and a disabledAlpha of 0.5 give round(127.5) = 128,
        // and the RGB part stays the same.
        int alphaByte = java.lang.Math.round(Color.alpha(color) * alpha);
        return ColorUtils.setAlphaComponent(color, alphaByte);
    }
}

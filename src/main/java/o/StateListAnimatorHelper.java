/*
 * Static helpers that give a view a bounds-based outline and an elevation StateListAnimator. The
 * animator is either inflated from the view's stateListAnimator attribute or built in code from a
 * target elevation.
 */
package o;

import com.google.android.material.internal.ThemeEnforcement;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class StateListAnimatorHelper {
    /**
     * One-entry attribute array, so index 0 in loadStateListAnimator refers to stateListAnimator.
     */
    private static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

    StateListAnimatorHelper() {
    }

    public static void useBoundsOutline(final View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void loadStateListAnimator(final View view, final AttributeSet set, final int defStyleAttr, final int defStyleRes) {
        final Context context = view.getContext();
        final TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, set, StateListAnimatorHelper.STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
        // recycle runs in finally, so the TypedArray is released even if inflating the animator
        // throws.
        try {
            // When the attribute is absent the view is left untouched, keeping whatever animator
            // it already had.
            if (attributes.hasValue(0)) {
                view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, attributes.getResourceId(0, 0)));
            }
        } finally {
            attributes.recycle();
        }
    }

    public static void setElevationStateAnimator(final View view, final float elevation) {
        // Both animated transitions share this duration, which setDuration treats as milliseconds.
        final int integer = view.getResources().getInteger(R.integer.elevation_anim_duration);
        final StateListAnimator stateListAnimator = new StateListAnimator();
        // StateListAnimator picks the first state set that matches, and a negative attribute means
        // that state must be absent, so order matters. An enabled view that is elevation-optional
        // but not elevated goes to 0. Any other enabled view animates to the given elevation. The
        // empty set catches disabled views and snaps them to 0 instantly.
        stateListAnimator.addState(new int[]{android.R.attr.enabled, R.attr.state_elevation_optional, -R.attr.state_elevated}, ObjectAnimator.ofFloat((Object)view, "elevation", new float[]{0.0f}).setDuration((long)integer));
        stateListAnimator.addState(new int[]{android.R.attr.enabled}, ObjectAnimator.ofFloat((Object)view, "elevation", new float[]{elevation}).setDuration((long)integer));
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat((Object)view, "elevation", new float[]{0.0f}).setDuration(0L));
        view.setStateListAnimator(stateListAnimator);
    }
}

/*
 * Static helpers that set an outline from a morphing drawable's path, build ripple backgrounds,
 * set text direction and query hardware acceleration, plus a walk up the parent chain that decides
 * whether a press should be delayed.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.TextView;

class ViewHelper {
    public static void setRoundedOutline(View view, final RoundedMorphDrawable drawable) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the drawable's current path each time an outline is requested, so the
                // outline follows the shape's progress whenever the view asks again.
                outline.setConvexPath(drawable.getPath());
            }
        });
    }

    public static Drawable createRipple(ColorStateList color) {
        // Gives no content layer and no mask, so only the color list configures the ripple.
        return new RippleDrawable(color, null, null);
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setTextDirection(TextView textView, int textDirection) {
        textView.setTextDirection(textDirection);
    }

    public static boolean shouldDelayPress(ViewParent viewParent) {
        // Stops at null or at the first parent that is not a ViewGroup, and returns true as soon
        // as any ViewGroup ancestor asks to delay its children's pressed state.
        while (viewParent != null && viewParent instanceof ViewGroup) {
            if (((ViewGroup) viewParent).shouldDelayChildPressedState()) {
                return true;
            }
            viewParent = viewParent.getParent();
        }
        return false;
    }

    public static boolean isHardwareAccelerated(View view) {
        return view.isHardwareAccelerated();
    }
}

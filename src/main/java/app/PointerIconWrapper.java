package app;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

/**
 * Wrapper around a platform PointerIcon, which is only available on newer SDK versions.
 */
public final class PointerIconWrapper {
    /**
     * Held as Object and null below API 24, so callers must null-check before casting to
     * PointerIcon.
     */
    private java.lang.Object pointerIcon;

    /**
     * Create a pointer-icon.
     * @param icon pointer icon
     */
    private PointerIconWrapper(java.lang.Object icon) {
        pointerIcon = icon;
    }

    /**
     * Get the platform pointer icon.
     * @return pointer icon
     */
    public java.lang.Object getPointerIcon() {
        return pointerIcon;
    }

    /**
     * Load a system pointer icon, given an icon type.
     * @param context context
     * @param type icon type
     * @return pointer icon
     */
    public static PointerIconWrapper getSystemIcon(Context context, int type) {
        // Only load icon when SDK version is at least 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new PointerIconWrapper(PointerIcon.getSystemIcon(context, type));
        } else {
            // Below API 24 callers still get a wrapper, but it holds null.
            return new PointerIconWrapper(null);
        }
    }

}

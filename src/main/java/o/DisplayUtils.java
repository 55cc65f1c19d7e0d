/*
 * Static helpers that turn dp into whole device pixels by scaling with screen density and
 * rounding, and that test whether the API level reaches 16 or 21.
 */
package o;

import android.content.Context;
import android.os.Build;

final class DisplayUtils {
    static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    static boolean isJellyBeanOrLater() {
        return Build.VERSION.SDK_INT >= 16;
    }

    static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= 21;
    }
}

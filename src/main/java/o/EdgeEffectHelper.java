package o;

import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Helper for calling {@link EdgeEffect} methods in a backwards compatible fashion.
 */
public final class EdgeEffectHelper {

    /**
     * Call {@link EdgeEffect#onPull(float, float)} on the given {@link EdgeEffect}, or
     * {@link EdgeEffect#onPull(float)} below API level 21.
     *
     * @param edgeEffect The {@link EdgeEffect} to modify.
     * @param deltaDistance Change in distance since the last call.
     * @param displacement The displacement from the starting side of the effect of the point
     *                     initiating the pull.
     */
    public static void pull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // The two-argument onPull exists only from API 21. Older versions ignore displacement and
        // use deltaDistance alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edgeEffect.onPull(deltaDistance, displacement);
        } else {
            edgeEffect.onPull(deltaDistance);
        }
    }
}

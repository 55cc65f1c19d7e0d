/*
 * Draws an edge as one straight line from the path's current point to (positiveRadius, 0).
 */
package o;

import com.google.android.material.shape.ShapePath;

public class ProgressHelper {
    public void appendEdge(float positiveRadius, float negativeRadius, ShapePath progress) {
        progress.lineTo(positiveRadius, 0.0f);
    }
}

package o;

public class ProgressHelper {
    /**
     * Only positiveRadius is used: the edge is a straight line to (positiveRadius, 0).
     */
    public void appendEdge(float positiveRadius, float negativeRadius, OutlinePath progress) {
        progress.lineTo(positiveRadius, 0.0f);
    }
}

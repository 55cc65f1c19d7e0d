package o;

/** The circle a view is revealed in: its center and radius (INVALID_RADIUS reaches the farthest corner). */
public final class RevealInfo {
    public static final float INVALID_RADIUS = Float.MAX_VALUE;

    public float centerX;
    public float centerY;
    public float radius;

    public RevealInfo(float centerX, float centerY, float radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    public RevealInfo(RevealInfo other) {
        this(other.centerX, other.centerY, other.radius);
    }
}

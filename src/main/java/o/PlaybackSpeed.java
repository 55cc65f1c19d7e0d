/*
 * Three playback rates as multipliers: half, normal and one-and-a-half speed.
 */
package o;

public enum PlaybackSpeed {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);

    private final float speed;
    private PlaybackSpeed(float speed) {
        this.speed = speed;
    }
}

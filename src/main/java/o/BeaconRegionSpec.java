/*
 * Bundles a beacon UUID, an integer major and minor, and two float values into an immutable spec.
 * The public constructor forwards every argument unchanged to the private one and ignores the
 * marker.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.UUID;

public final class BeaconRegionSpec {
    private final UUID uuid;
    private final int major;
    private final int minor;
    /**
     * Both floats are stored exactly as given, with no range check.
     */
    private final float firstFloat;
    private final float secondFloat;

    private BeaconRegionSpec(UUID uuid, int major, int minor, float firstFloat, float secondFloat) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
    }

    // the extra marker parameter only distinguishes this constructor's signature
    public BeaconRegionSpec(UUID uuid, int major, int minor, float firstFloat, float secondFloat, DefaultConstructorMarker marker) {
        this(uuid, major, minor, firstFloat, secondFloat);
    }
}

/*
 * Enumerates five activity kinds, each carrying a lowercase label string in its public label
 * field.
 */
package o;

public enum DetectedActivityType {
    IN_VEHICLE("in_vehicle"),
    ON_BICYCLE("on_bicycle"),
    ON_FOOT("on_foot"),
    STILL("still"),
    UNKNOWN("unknown");

    private static final DetectedActivityType[] ALL_TYPES = {IN_VEHICLE, ON_BICYCLE, ON_FOOT, STILL, UNKNOWN};
    public final String label;

    DetectedActivityType(String label) {
        this.label = label;
    }
}

/*
 * Holds a beacon region as a UUID with optional major and minor numbers and gives it value
 * semantics. Two instances are equal when all three fields match, and hashCode folds the same
 * three fields, so equal regions hash alike.
 */
package o;

import java.util.UUID;

public final class BeaconRegion {

    private UUID uuid;
    private Integer major;
    private Integer minor;

    public final UUID uuid() {
        return this.uuid;
    }

    public final Integer major() {
        return this.major;
    }

    public final Integer minor() {
        return this.minor;
    }

    /**
     * The same instance returns true at once; any object that is not a BeaconRegion, null
     * included, fails the instanceof test and returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BeaconRegion) {
                BeaconRegion that = (BeaconRegion) other;
                if (Checks.areEqual(this.uuid, that.uuid) && Checks.areEqual(this.major, that.major) && Checks.areEqual(this.minor, that.minor)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    
    /**
     * Combines the field hashes as (uuid * 31 + major) * 31 + minor, using 0 for a null field; for
     * example, with every field null the result is 0, and with only major set to 1 it is (0 * 31 +
     * 1) * 31 + 0 = 31.
     */
    public int hashCode() {
        UUID regionUuid = this.uuid;
        int minorHash = 0;
        int uuidHash;
        if (regionUuid != null) {
            uuidHash = regionUuid.hashCode();
        } else {
            uuidHash = 0;
        }

        Integer value = this.major;
        int majorHash;
        if (value != null) {
            majorHash = value.hashCode();
        } else {
            majorHash = 0;
        }

        value = this.minor;
        if (value != null) {
            minorHash = value.hashCode();
        }

        return (uuidHash * 31 + majorHash) * 31 + minorHash;
    }

    public String toString() {

        return "BeaconRegion(uuid=" + this.uuid + ", major=" + this.major + ", minor=" + this.minor + ")";
    }
}

/*
 * Describes values that carry a name, sort against each other and can be serialized.
 */
package o;

import java.io.Serializable;

public interface Named extends Comparable<Named>, Marker, Serializable {
    String name();
}

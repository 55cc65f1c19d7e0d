/*
 * Tags types as Serializable without adding members, so other interfaces can extend it as a common
 * marker.
 */
package o;

import java.io.Serializable;

public interface Marker extends Serializable {
}

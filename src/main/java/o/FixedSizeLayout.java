/*
 * Marker subtype of SizedLayout that declares no methods of its own.
 */
package o;

public interface FixedSizeLayout extends SizedLayout {
}

/*
 * Empty marker interface; implementing types gain no members from it.
 */
package o;

public interface DistanceMarker {
}

/*
 * Marker interface that adds no members to MarkerTypes.Marker.
 */
package o;

public abstract interface ScopeMarker
  extends MarkerTypes.Marker
{}

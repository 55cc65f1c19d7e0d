/*
 * Three location-permission states, used as the location_permission field of
 * OrderEventRequestData.
 */
package o;

public enum LocationPermission {
   authorized_always,
   authorized_when_in_use,
   denied
}

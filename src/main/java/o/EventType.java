/*
 * Kinds of order events, turned into API update types by EventTypeMapper.
 */
package o;

public enum EventType
{
    LOCATION_UPDATE,
    STATE_CHANGE,
    PERMISSION_UPDATE,
    CUSTOMER_RATING
}

/*
 * Lists three location authorization states: always authorized, authorized while in use, or
 * denied.
 */
package o;

public enum LocationAuthorization {

    AUTHORIZED_ALWAYS,
    AUTHORIZED_WHEN_IN_USE,
    DENIED
}

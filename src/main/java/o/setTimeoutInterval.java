/*
 * Enumerates exactly three constants, GET, POST and DELETE, in declared order.
 */
package o;

public enum setTimeoutInterval {
    GET,
    POST,
    DELETE
}

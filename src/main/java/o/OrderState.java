package o;

/** A curbside order's state; OrderStateMapper turns it into the API's word and back. */
public enum OrderState {
    CREATED,
    READY,
    DELAYED,
    CANCELLED,
    COMPLETED,
    GONE,
    UNKNOWN
}

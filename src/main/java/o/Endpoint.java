package o;

/** Writes a message's fields in their wire form (setIndicatorFormatter's serialize step). */
public interface Endpoint {
}

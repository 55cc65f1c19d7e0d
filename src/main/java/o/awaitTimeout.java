package o;

/** An immutable run of bytes holding a message's wire form (setIndicatorFormatter's message-set step). */
public interface awaitTimeout {
}

/*
 * Process-wide static fields: a lock object, a counter and a char marker.
 */
package o;

public final class SharedState {

    public static final Object LOCK = new Object();

    public static int counter;

    public static char marker;
}

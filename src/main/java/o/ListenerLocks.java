package o;

/**
 * LOCK is a shared monitor; nothing here ties counter to it or guards its updates.
 */
public final class ListenerLocks {
   public static int counter;
   public static final Object LOCK = new Object();
}

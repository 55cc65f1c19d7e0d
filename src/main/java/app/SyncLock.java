/*
 * Exposes one shared monitor object and a mutable static counter for other code.
 */
package app;

public final class SyncLock {
    public static final Object LOCK = new Object();
    public static int counter = 0;
}

package o;

/** Adds a suppressed throwable to an exception. */
abstract class onRequest {
    abstract void read(Throwable exception, Throwable suppressed);
}

package o;

/** Work that runs once Play services is back (updated) or the wait ends. */
abstract class IdleTask {
    public abstract void onIdle();
}

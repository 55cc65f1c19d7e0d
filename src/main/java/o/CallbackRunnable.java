/*
 * Runs an owner's callback on demand: run takes the owner's lock, then fires the callback only if
 * one is set, while still holding that lock.
 */
package o;

final class CallbackRunnable implements Runnable {
    private final CallbackOwner owner;

    CallbackRunnable(CallbackOwner callbackOwner) {
        this.owner = callbackOwner;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            if (this.owner.callback != null) {
                this.owner.callback.fire();
            }
        }
    }
}

package o;

/** Holds a callback that CallbackRunnable fires under the owner's lock. */
class CallbackOwner {
    final java.lang.Object lock = new java.lang.Object();
    Callback callback;

    interface Callback {
        void fire();
    }
}

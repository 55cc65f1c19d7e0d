/*
 * Subscription that counts as unsubscribed once its int flag leaves zero, and runs an optional
 * action on the first unsubscribe only; the flag is flipped atomically through a field updater.
 */
package o;

import rx.Subscription;
import rx.functions.Action0;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class BooleanSubscription implements Subscription {
    private final Action0 action;
    /**
     * The updater binds to the field by this name string when the class initializes, so renaming
     * the volatile field without changing the string makes class loading fail.
     */
    static final AtomicIntegerFieldUpdater<BooleanSubscription> UNSUBSCRIBED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BooleanSubscription.class, "MediaBrowserCompat$CustomActionResultReceiver");
    // Non-zero once unsubscribed; the name is looked up by the updater above
    volatile int MediaBrowserCompat$CustomActionResultReceiver;

    public BooleanSubscription() {
        this.action = null;
    }

    private BooleanSubscription(Action0 action) {
        this.action = action;
    }

    public static BooleanSubscription create(Action0 action) {
        return new BooleanSubscription(action);
    }

    @Override
    public boolean isUnsubscribed() {
        return this.MediaBrowserCompat$CustomActionResultReceiver != 0;
    }

    @Override
    public final void unsubscribe() {
        // The 0-to-1 compare-and-set lets exactly one of several concurrent callers run the
        // action; every later call does nothing.
        if (UNSUBSCRIBED_UPDATER.compareAndSet(this, 0, 1)) {
            Action0 action = this.action;
            if (action != null) {
                action.call();
            }
        }
    }
}

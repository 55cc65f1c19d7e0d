/*
 * Factory for Subscription instances: a shared empty one, one that runs an action at most once,
 * and one that cancels a Future.
 */
package o;

import rx.Subscription;
import rx.functions.Action0;

import java.util.concurrent.Future;

public final class Subscriptions {
    private static final EmptySubscription EMPTY = new EmptySubscription();

    static final class EmptySubscription implements Subscription {
        private EmptySubscription() {
        }

        @Override
        public void unsubscribe() {
        }

        /**
         * Always reports itself unsubscribed and ignores unsubscribe, so the single EMPTY instance
         * can be shared.
         */
        @Override
        public boolean isUnsubscribed() {
            return true;
        }
    }

    static final class FutureSubscription implements Subscription {
        final Future<?> future;

        public FutureSubscription(Future<?> future) {
            this.future = future;
        }

        @Override
        public void unsubscribe() {
            // Cancels with interruption allowed. A future that has already finished cannot be
            // cancelled, so isUnsubscribed then stays false.
            this.future.cancel(true);
        }

        @Override
        public boolean isUnsubscribed() {
            return this.future.isCancelled();
        }
    }

    public static Subscription empty() {
        return EMPTY;
    }

    public static Subscription create(Action0 unsubscribe) {
        return BooleanSubscription.create(unsubscribe);
    }

    public static Subscription create(Future<?> f) {
        return new FutureSubscription(f);
    }
}

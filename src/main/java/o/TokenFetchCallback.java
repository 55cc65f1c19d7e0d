/*
 * Handles an order result for an AccountSession. On outcome TRUE with a non-null OrderData, it
 * calls a static method found through reflection with the session, the order id and "Arrive". It
 * then stores a new subscription to user COMPLETE_TRIP events, handled by a PostFetchCallback, in
 * session.tripSubscription. Finally it calls TrackingManager's update for the order. Any
 * throwable, checked or not, reaches the caller unwrapped.
 */
package o;

import android.content.Context;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

class TokenFetchCallback implements bqh {
    final AccountSession session;

    TokenFetchCallback(AccountSession accountSession) {
        this.session = accountSession;
    }

    @Override
    public void call(Object result) {
        onResult((Event<?>) result);
    }

    public void onResult(Event<?> result) {
        try {
            if (result.outcome == Outcome.TRUE) {
                final OrderData order = (OrderData) result.payload;
                if (null != order) {
                    String orderId = order.getId();
                    // static method of a class resolved at runtime, called with (context, order id, event name)
                    try {
                        // The argument slots match the looked-up signature (Context, String,
                        // String), so session must be usable as a Context or invoke fails.
                        Object[] args = new Object[3];
                        args[2] = "Arrive";
                        args[1] = orderId;
                        args[0] = session;
                        ((Class<?>) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 7,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 4))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                        String.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the target's
                        // own exception. A throwable with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The callback holds this object so it can reach session and its
                    // tripSubscription when an event arrives.
                    PostFetchCallback postFetchCallback = new PostFetchCallback(this);
                    session.tripSubscription = TrackingManager.getInstance()
                            .getEvents()
                            .observe(Source.USER, TrackingSdk.EventType.COMPLETE_TRIP)
                            .RemoteActionCompatParcelizer(postFetchCallback);

                    TrackingManager.getInstance().update(order.getId(), null);
                }
            }
        } catch (Throwable undeclared) {
            // The result of sneakyThrow is never used, because it always throws. The throw keyword
            // only satisfies the compiler that the method ends here.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast does no check,
        // so the same Throwable object is thrown.
        throw (T) thrown;
    }
}

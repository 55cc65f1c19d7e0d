/*
 * A death recipient for a binder. When the remote process dies, it fails the request with the
 * connection-lost code, releases it, hands the request's client to the notifier if there is one,
 * and unlinks itself.
 */
package o;

import android.os.IBinder;

/** Fails and releases a request once the service process behind its binder dies. */
final class DeathSink implements IBinder.DeathRecipient {
    private final Request<?> request;
    private final ResultNotifier notifier;
    private final IBinder binder;

    DeathSink(Request<?> request, ResultNotifier notifier, IBinder binder, Object token) {
        this.request = request;
        this.notifier = notifier;
        this.binder = binder;
    }

    @Override
    public void binderDied() {
        request.setFailure(RequestManager.CONNECTION_LOST);
        request.release();
        if (notifier != null) {
            notifier.deliver(request.getClient());
        }
        if (binder != null) {
            // Unlinking stops the binder from holding this recipient once it has fired.
            binder.unlinkToDeath(this, 0);
        }
    }
}

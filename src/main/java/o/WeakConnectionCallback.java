/*
 * Idle task that holds its manager weakly, so it does not keep the manager alive; on idle it calls
 * onIdleTimeout only if the manager still exists.
 */
package o;

import java.lang.ref.WeakReference;

final class WeakConnectionCallback extends IdleTask {

    private WeakReference<GoogleApiManager> connectionRef;

    WeakConnectionCallback(GoogleApiManager connection) {
        connectionRef = new WeakReference<>(connection);
    }

    @Override
    public final void onIdle() {
        GoogleApiManager connection = connectionRef.get();
        if (connection == null) {
            return;
        }
        connection.onIdleTimeout();
    }
}

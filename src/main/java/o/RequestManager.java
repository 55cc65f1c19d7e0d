/*
 * Tracks in-flight Google Play services requests and settles them when the connection goes away.
 * add records a request and hands it this manager's transport; clearAll detaches every tracked
 * request and, for those with a client, ties it to the service binder's death or releases it;
 * cancelAll fails them all with CONNECTION_LOST.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestManager {
    public static final Status CONNECTION_LOST;
    private static final Request<?>[] EMPTY_ARRAY;

    private final Map<ServiceApi.ApiKey<?>, ServiceApi.ConnectionInfo> connectionInfos;
    /**
     * Weak-keyed set wrapped for synchronized access: a request no longer referenced elsewhere may
     * drop out without being removed here.
     */
    final Set<Request<?>> pendingRequests;
    private final RequestTransport transport;
    // This manager is given no notifier, as its DeathSinks are not; then no client is told.
    private final ResultNotifier notifier = null;

    static {
        CONNECTION_LOST = new Status(8, "The connection to Google Play services was lost");
        EMPTY_ARRAY = new Request[0];
    }

    public RequestManager(Map<ServiceApi.ApiKey<?>, ServiceApi.ConnectionInfo> connectionInfos) {
        this.pendingRequests = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
        this.transport = new DefaultRequestTransport(this);
        this.connectionInfos = connectionInfos;
    }

    final void add(Request<? extends Result> request) {
        pendingRequests.add(request);
        request.setTransport(this.transport);
    }

    // Detaches every pending request; requests that still have a client are handed to their
    // service binder's death handling or released.
    public final void clearAll() {
        // Iterates a snapshot array, so requests can be removed from the live set during the loop
        // without a ConcurrentModificationException.
        for (Request request : (Request[]) this.pendingRequests.toArray(EMPTY_ARRAY)) {
            request.setTransport(null);
            // Without a client, a request stays tracked until it is ready.
            if (request.getClient() == null) {
                if (request.isReady()) {
                    this.pendingRequests.remove(request);
                }
            } else {
                request.setCallback(null);
                // The request is cast to an ApiRequest to find its key's ConnectionInfo; that key
                // must be present in connectionInfos or this dereference fails.
                IBinder binder = connectionInfos.get(((BaseRequests.ApiRequest) request).getKey()).getBinder();
                if (request.requiresRebind()) {
                    request.setCompletionHandler(new DeathSink(request, null, binder, null));
                } else if (binder == null || !binder.isBinderAlive()) {
                    request.setTransport(null);
                    request.release();
                    if (notifier != null) {
                        notifier.deliver(request.getClient());
                    }
                } else {
                    DeathSink sink = new DeathSink(request, null, binder, null);
                    request.setCompletionHandler(sink);
                    try {
                        // If the binder has already died, linkToDeath throws RemoteException and
                        // the request is released instead.
                        binder.linkToDeath(sink, 0);
                    } catch (RemoteException e) {
                        request.release();
                        if (notifier != null) {
                            notifier.deliver(request.getClient());
                        }
                    }
                }
                this.pendingRequests.remove(request);
            }
        }
    }

    public final void cancelAll() {
        // Works on a snapshot and fails each request with the shared CONNECTION_LOST status,
        // leaving the set itself unchanged.
        Request[] requestArr = (Request[]) this.pendingRequests.toArray(EMPTY_ARRAY);
        for (Request setFailure : requestArr) {
            setFailure.setFailure(CONNECTION_LOST);
        }
    }
}

package o;

import com.google.android.gms.common.api.Status;

/**
 * A pending Play services request that a {@link RequestManager} tracks until it ends: it reports to
 * its transport, and while its client's service lives it may be failed or released.
 */
interface Request<R> {
    void setTransport(RequestTransport transport);

    /** The client that runs the request, or null before one took it. */
    Object getClient();

    boolean isReady();

    void setCallback(Object callback);

    /** Whether the request must be sent again once its service is bound anew. */
    boolean requiresRebind();

    void setCompletionHandler(DeathSink handler);

    void release();

    void setFailure(Status status);
}

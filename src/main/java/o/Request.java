package o;

import com.google.android.gms.common.api.Status;

/**
 * A request: a load of a resource into a target (started, cleared and recycled, with its state), or a pending
 * Play services request that a {@link RequestManager} tracks until it ends. A load is no Play services call: it has
 * no transport or client, so the tracking members do nothing for it.
 */
public interface Request<R> {
    void begin();

    void clear();

    boolean isRunning();

    boolean isComplete();

    boolean isResourceSet();

    boolean isCleared();

    boolean isFailed();

    void recycle();

    boolean isEquivalentTo(Request other);

    default void setTransport(RequestTransport transport) {
    }

    /** The client that runs the request, or null before one took it. */
    default Object getClient() {
        return null;
    }

    default boolean isReady() {
        return false;
    }

    default void setCallback(Object callback) {
    }

    /** Whether the request must be sent again once its service is bound anew. */
    default boolean requiresRebind() {
        return false;
    }

    default void setCompletionHandler(DeathSink handler) {
    }

    default void release() {
    }

    default void setFailure(Status status) {
    }
}

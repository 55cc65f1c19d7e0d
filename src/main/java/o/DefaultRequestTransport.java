package o;

/** Stops tracking a request of its manager once the request has ended. */
final class DefaultRequestTransport implements RequestTransport {
    private final RequestManager manager;

    DefaultRequestTransport(RequestManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFinished(Request<?> request) {
        manager.pendingRequests.remove(request);
    }
}

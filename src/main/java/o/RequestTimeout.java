package o;

import java.util.concurrent.TimeoutException;

/** Fails a request that got no reply in time and lets its connection wind down if nothing is left. */
final class RequestTimeout implements Runnable {
    private final MessengerConnection connection;
    private final ServiceRequest request;

    RequestTimeout(MessengerConnection connection, ServiceRequest request) {
        this.connection = connection;
        this.request = request;
    }

    @Override
    public void run() {
        synchronized (connection) {
            ServiceRequest active = connection.activeRequests.get(request.requestId);
            if (active == null) {
                return;
            }
            connection.activeRequests.remove(request.requestId);
            active.fail(new TimeoutException("Timed out waiting for response"));
            connection.onQueueEmpty();
        }
    }
}

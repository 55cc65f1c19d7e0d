package o;

/** Told when a tracked request has ended. */
interface RequestTransport {
    void onFinished(Request<?> request);
}

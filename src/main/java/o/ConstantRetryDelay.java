package o;

/** A RequestWaitResponse that holds the wait that the server's response named. */
final class ConstantRetryDelay extends RequestWaitResponse {
    private final long retryDelayMillis;

    ConstantRetryDelay(long retryDelayMillis) {
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public long retryDelayMillis() {
        return retryDelayMillis;
    }
}

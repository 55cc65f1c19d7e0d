package o;

/** Told when a call ends, whether it ran, failed or was cancelled. */
interface CallListener {
    void onFinished(ApiCalls.ApiCall<?, ?> call);
}

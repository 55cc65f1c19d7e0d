package o;

/**
 * Receives the outcome of a call.
 */
public interface ResultCallback<T> {
    /**
     * Invoked with the response of the call.
     *
     * @param call     The original call object
     * @param response The response of the call
     */
    void onResponse(bnx<T> call, boo<T> response);

    /**
     * Invoked when the call fails.
     *
     * @param call The original call object
     * @param t    The exception that was thrown.
     */
    void onFailure(bnx<T> call, Throwable t);

}

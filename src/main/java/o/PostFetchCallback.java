/*
 * Callback that handles trip-completion events for TokenFetchCallback: it casts the incoming
 * object to Event and writes the session's trip subscription if one is set.
 */
package o;

class PostFetchCallback implements bqh {
    final TokenFetchCallback tokenFetchCallback;

    PostFetchCallback(TokenFetchCallback callback1) {
        this.tokenFetchCallback = callback1;
    }

    @Override
    public void call(Object result) {

        onResult((Event<?>) result);
    }

    public void onResult(Event<?> result) {
        if (result.outcome == Outcome.SUCCESS) {
        } else if (result.outcome == Outcome.FAILURE) {
            TrackingError registrar = (TrackingError) result.payload;
        }

        // This runs for every outcome, not only SUCCESS or FAILURE.
        if (tokenFetchCallback.session.tripSubscription != null)
            tokenFetchCallback.session.tripSubscription.write();
    }
}

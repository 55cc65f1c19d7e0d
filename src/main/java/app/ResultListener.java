package app;

/**
 * Receives one result, which is typed to an ApiResult subtype.
 */
public interface ResultListener<R extends ApiResult> {

    public void onResult(R result);

}

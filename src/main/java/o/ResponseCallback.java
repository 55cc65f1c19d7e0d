package o;

/**
 * What a request reports to: a success and a failure, each with the request's tag. Implementers
 * name the two differently; each overrides one success and one failure method.
 */
public interface ResponseCallback {
    default <T> void onSuccess(T response, String tag) {
    }

    default <T> void onResponse(T response, String tag) {
    }

    /** A request client's response (MethodRequestHandler), handed on with no tag. */
    default void onResponse(ResponseData response) {
        onResponse(response, null);
    }

    default <T> void onCallback(T response, String tag) {
    }

    default <T> void onResult(T response, String tag) {
    }

    default void onFailure(Object error, String tag) {
    }

    default void onError(Object error, String tag) {
    }

    default void onCallbackResult(Object error, String tag) {
    }

    default void onItemResult(Object error, String tag) {
    }
}

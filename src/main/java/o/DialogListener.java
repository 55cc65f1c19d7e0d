package o;

/**
 * Receives the reply to a request that was sent with a tag: the parsed response, or the error (an
 * error body's text or the VolleyError itself).
 */
public interface DialogListener {
    <T> void onResponse(T response, String tag);

    void onError(Object error, String tag);
}

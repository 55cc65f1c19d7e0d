/*
 * Volley error listener that passes the error, tagged with the source string, to a DialogListener.
 * It sends the response body decoded as UTF-8 text when the server returned one, and otherwise the
 * VolleyError itself; with no listener nothing happens.
 */
package o;

import java.io.UnsupportedEncodingException;

public class VolleyErrorHandler implements com.android.volley.Response.ErrorListener {
    private DialogListener listener;
    private String source;
    String responseBody = null;


    public VolleyErrorHandler(DialogListener listener, String source) {
        this.listener = listener;
        this.source = source;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        if (listener != null) {
            if (error.networkResponse != null && error.networkResponse.data != null) {
                try {
                    // Every Java platform supports UTF-8, so the catch below is not expected to
                    // run; responseBody stays in the field after the call.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                    listener.onError(responseBody, source);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                listener.onError(error, source);
            }

        }
    }
}

/*
 * Adapts a Volley error callback to ResultCallback3, passing along the tag given at construction.
 */
package o;

import java.io.UnsupportedEncodingException;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorResultListener implements Response.ErrorListener {
    private ResultCallback3 callback;
    private String tag;
    /**
     * Keeps the last decoded error body and stays null when no body arrived.
     */
    String responseText = null;

    public ErrorResultListener(ResultCallback3 callback, String tag){
        this.callback = callback;
        this.tag = tag;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        {
            if (callback != null) {
                // When the error carries a response body, the callback gets that body decoded as
                // UTF-8 text. Otherwise it gets the VolleyError itself. Nothing is reported when
                // callback is null.
                if(error.networkResponse != null && error.networkResponse.data!=null){
                    try {
                        responseText = new String(error.networkResponse.data, "UTF-8");
                        callback.onError(responseText, tag);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onError(error, tag);
                }

            }
        }
    }
}

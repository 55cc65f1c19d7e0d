/*
 * Forwards each successful Volley response, with the tag given at construction, to a
 * ResultCallback3, and does nothing if the callback is null.
 */
package o;

import com.android.volley.Response;

public class SuccessResultListener<T> implements Response.Listener<T> {

    private ResultCallback3 callback;
    private String tag;

    public SuccessResultListener(ResultCallback3 callback, String tag){
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onResponse(T response) {
        if (callback != null) {
            callback.onSuccess(response, tag);
        }
    }
}

/*
 * Runs an OkHttp call asynchronously and routes the outcome to one of four JsonCallback methods. A
 * transport failure goes to onFailure unless the call was cancelled. A response whose body cannot
 * be read, or is not a JSON object, goes to onException. A non-2xx status goes to onHttpError with
 * the status and body, and anything else goes to onSuccess as the parsed object.
 */
package o;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequests {

    private static final Logger3 LOG = Logger3.getLogger(JsonRequests.class.getSimpleName());

    public static void fetchJson(okhttp3.Call requestQueue, final JsonCallback callback) {
        requestQueue.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call requestQueue, okhttp3.Response httpResponse) {
                // Placeholder body text; replaced once the body has been read.
                String responseBody = "null response";
                boolean isSuccessful = httpResponse.isSuccessful();
                int statusCode = httpResponse.code();
                try {
                    // The body is read before the status check so the error message can include
                    // it; a read failure ends with onException.
                    responseBody = httpResponse.body().string();
                } catch (IOException e) {
                    callback.onException(e);
                    return;
                }

                if (!httpResponse.isSuccessful()) {
                    IOException e = new IOException("Request error: statusCode: " + statusCode + ", body: " + responseBody);
                    callback.onHttpError(e);
                    return;
                }
                JSONObject json;
                try {
                    json = new JSONObject(responseBody);
                } catch (JSONException e) {
                    // The JSONException is kept as the cause.
                    IOException e1 = new IOException("Invalid response: " + responseBody, e);
                    callback.onException(e1);
                    return;
                }
                callback.onSuccess(json);
            }

            @Override
            public void onFailure(okhttp3.Call requestQueue, IOException e) {
                // A cancelled call ends with no callback at all.
                if (requestQueue.isCanceled()) {
                    return;
                }
                callback.onFailure(e);
            }
        });
    }

    public interface JsonCallback {
        void onSuccess(JSONObject json);

        void onException(IOException e);

        void onFailure(IOException e);

        void onHttpError(IOException e);
    }
}

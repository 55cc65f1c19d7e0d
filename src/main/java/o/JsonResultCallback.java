/*
 * Callback contract that supplies a JSON object and receives I/O failures.
 */
package o;

import java.io.IOException;

import org.json.JSONObject;

public interface JsonResultCallback {
    JSONObject getJson();
    void onError(IOException e);
}

/*
 * Holds the outcome of an API call: a message, a success flag and a JSON array payload. The
 * no-argument constructor leaves these as null, false and null.
 */
package o;

import org.json.JSONArray;

public class ApiResult<T> {

    String message;
    boolean success;
    JSONArray responseObj;


    public ApiResult() {

    }
    public ApiResult(String message, boolean success, JSONArray responseObj) {
        this.message = message;
        this.success = success;
        this.responseObj = responseObj;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public JSONArray getResponseObj() {
        return responseObj;
    }
}

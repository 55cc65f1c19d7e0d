/*
 * Holds the single "message" field of a JSON payload, which Gson fills and callers only read.
 */
package app;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Message {

    @SerializedName(value = "message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}

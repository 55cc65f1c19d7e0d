/*
 * Pairs a server error with a message meant for display, read by Gson from the JSON keys "Error"
 * and "DisplayMessage". The nested object is parsed as an ApiError.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorDisplay {

    /**
     * Stays null when the JSON has no "Error" key, so check it before reading its ID or message.
     */
    @SerializedName("Error")
    @Expose
    private ApiError error;

    @SerializedName("DisplayMessage")
    @Expose
    private String displayMessage;

    /**
     *
     * @return
     * The error
     */
    public ApiError getError() {
        return error;
    }

    /**
     *
     * @param error
     * The error
     */
    public void setError(ApiError error) {
        this.error = error;
    }

    /**
     *
     * @return
     * The displayMessage
     */
    public String getDisplayMessage() {
        return displayMessage;
    }

    /**
     *
     * @param displayMessage
     * The displayMessage
     */
    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

}

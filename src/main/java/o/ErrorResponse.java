package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** Class to get Error response from Server.<p/> Expected result is an object which holds
 * Error id and Message */
public class ErrorResponse implements Serializable {

    private static final long serialVersionUID = -6038290137508484883L;

    /**
     * Null when the JSON has no Error key, so check before reading its id or message.
     */
    @SerializedName("Error")
    @Expose
    private ApiError error;

    public ApiError getError() {
        return error;
    }
}

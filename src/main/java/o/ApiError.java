/*
 * Holds an error the server returns, as a numeric ID and a message that Gson maps from the JSON
 * keys "ID" and "Message". The constructor also lets code build one directly.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiError {

    @SerializedName("ID")
    @Expose
    private int id;

    @SerializedName("Message")
    @Expose
    private String message;

    public ApiError(int id, String message) {
        this.id = id;
        this.message = message;
    }

    /**
     * 
     * @return
     *     The id
     */
    public int getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

}

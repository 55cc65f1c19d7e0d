/*
 * Holds a count, a message mapped by Gson to the JSON key "message", and a Payload exposed only
 * through getProgress.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class WidthHolder
{
    private int count;
    @SerializedName(value = "message")
    private String message;
    private Payload progress;
    
    public WidthHolder() {
        this.count = 0;
        this.message = null;
        this.progress = null;
    }
    
    public Payload getProgress() {
        return this.progress;
    }
}

/*
 * Pairs a key with a string value and an optional result callback, and Gson maps the key to the
 * JSON name site_csin.
 */
package o;

import com.evreren.msdk.ActionResultCallback;
import com.google.gson.annotations.SerializedName;

public class KeyValueEntry {
    @SerializedName("site_csin")
    private String key;

    private String value;

    /**
     * Stays null when built with the two-argument constructor.
     */
    private ActionResultCallback callback;

    public KeyValueEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public KeyValueEntry(String key, String value, ActionResultCallback callback) {
        this.key = key;
        this.value = value;
        this.callback = callback;
    }

}

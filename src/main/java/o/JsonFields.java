package o;

import org.json.JSONObject;

/**
 * Reads single values of a response object by key, as JsonValues does.
 */
public class JsonFields {

    public static String readString(JSONObject json, String key) {
        return JsonValues.getString(json, key);
    }

    public static int readInt(JSONObject json, String key) {
        return json.optInt(key);
    }

    public static Long readLong(JSONObject json, String key) {
        return JsonValues.getLong(json, key);
    }
}

package o;

import org.json.JSONObject;

public class ErrorParser {
    /** Reads an "Error" object (ID, Message); a missing object gives null. */
    public static ApiError parse(JSONObject json) {
        if (json == null) return null;
        return new ApiError(JsonFields.readInt(json, "ID"), JsonFields.readString(json, "Message"));
    }
}

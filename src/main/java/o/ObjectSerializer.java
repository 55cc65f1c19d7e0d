package o;

import com.google.gson.Gson;

/** Turns an object into JSON text for the preferences and back. */
public class ObjectSerializer {
    private final Gson gson = new Gson();

    public String serialize(java.lang.Object value) {
        return gson.toJson(value);
    }

    public <T> T deserialize(String json, java.lang.Class<T> type) {
        return gson.fromJson(json, type);
    }
}

/*
 * Builds a list of field records from a billing scheme's JSON, one per entry of its fields array,
 * kept in array order.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The entry fields of a billing scheme ("fields"). */
public class FieldParser {
    public static List<MediaItemRecord> parse(JSONObject scheme) {
        List<MediaItemRecord> fields = new ArrayList<>();
        JSONArray array = scheme.optJSONArray("fields");
        // A missing fields array yields an empty list rather than null.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            MediaItemRecord field = new MediaItemRecord();
            // The opt readers fill absent keys with defaults: empty strings, false for required,
            // and 0 for maxLength.
            field.setName(json.optString("field"));
            field.setLabel(json.optString("label"));
            field.setType(json.optString("type"));
            field.setRequired(json.optBoolean("required"));
            field.setCharacterLimit(json.optInt("maxLength"));
            fields.add(field);
        }
        return fields;
    }
}

package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads a modifiers reply: the objects of its "combos" array, when it has one. */
public class ModifierParser {
    public static ModifierResponse parse(JSONObject json) {
        ModifierResponse response = new ModifierResponse();
        JSONArray array = json.optJSONArray("combos");
        if (array != null) {
            List<JSONObject> combos = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                combos.add(array.optJSONObject(i));
            }
            response.setCombos(combos);
        }
        return response;
    }
}

/*
 * Turns a JSON object's "groups" array into ListItemModel objects, one per group, each filled by
 * ItemListParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupListParser {

    public static List<ListItemModel> parseGroups(JSONObject jObject) {
        List<ListItemModel> mbeans = new ArrayList<>();

        // optJSONArray gives null for a missing or non-array "groups", so the loop requires that
        // array to be present.
        JSONArray items = jObject.optJSONArray("groups");
        for (int i = 0; i < items.length(); i++) {
            ListItemModel routeSteps = new ListItemModel();

            routeSteps.setItems(ItemListParser.parseListItems(items.optJSONObject(i)));

            mbeans.add(routeSteps);
        }
        return mbeans;
    }
}

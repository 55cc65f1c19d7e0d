/*
 * Converts the "items" array of one JSON object into ListItem objects, in array order;
 * GroupListParser calls it once per group.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemListParser {

    public static List<ListItem> parseListItems(JSONObject jObject) {
        List<ListItem> mbeans = new ArrayList<ListItem>();

        // The object must carry an "items" array; a missing one yields null here and the length
        // call fails.
        JSONArray items = jObject.optJSONArray("items");

        for (int i = 0; i < items.length(); i++) {
            JSONObject object = items.optJSONObject(i);

            ListItem listItem = new ListItem();

            // Absent numeric keys read as 0 and absent text keys as ""; cost is kept as text.
            listItem.setId(object.optLong("id"));
            listItem.setCost(object.optString("cost"));
            listItem.setMaxQuantity(object.optLong("maxquantity"));
            listItem.setMinQuantity(object.optLong("minquantity"));
            listItem.setName(object.optString("name"));
            listItem.setShortDescription(object.optString("shortdescription"));

            mbeans.add(listItem);
        }
        return mbeans;
    }
}

package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads one entry of a menu group's "items" (MenuParser2): an "item", or a "parent" with its child items. */
public class ItemParser2 {
    public static ExpenseItem parse(JSONObject json, String kind) {
        ExpenseItem entry = new ExpenseItem();
        entry.setKind(kind);
        entry.setName(json.optString("name"));
        entry.setSequence(json.optInt("sequence"));
        JSONArray children = json.optJSONArray("item");
        if (children != null) {
            List<ExpenseItem> list = new ArrayList<>();
            for (int i = 0; i < children.length(); i++) {
                // Only children available online are listed, as for the group's own items.
                if (children.optJSONObject(i) != null && children.optJSONObject(i).optBoolean("availableOnline")) {
                    list.add(parse(children.optJSONObject(i), "item"));
                }
            }
            entry.setChildren(list);
        }
        return entry;
    }
}

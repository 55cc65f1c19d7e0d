/*
 * Builds a JSON object from a slot's product and returns its text, writing a null name,
 * description or title as an empty string and a null choice or extras list as an empty array.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Writes a slot's product as JSON for the session's "SelectedItem" (ExpandableOrderAdapter reads its name and description back). */
public class ItemSerializer {
    public String serialize(SlotItemDetails details) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", details.name() == null ? "" : details.name());
            json.put("description", details.description() == null ? "" : details.description());
            json.put("title", details.title() == null ? "" : details.title());
            JSONArray sizes = new JSONArray();
            if (details.choices() != null) {
                for (SlotItemDetails.SizeChoice choice : details.choices()) {
                    // Only each choice's size name is kept, in the choices' order.
                    sizes.put(choice.sizeName());
                }
            }
            json.put("sizes", sizes);
            json.put("extras", new JSONArray(details.extras() == null ? new java.util.ArrayList<String>() : details.extras()));
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked and callers need no try block.
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}

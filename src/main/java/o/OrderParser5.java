/*
 * Builds a ComboOrderItem from one JSON object: the object itself is parsed as the header by
 * ItemParser3, and each entry of its items array becomes a MenuItem via StatusParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderParser5 {

	public static ComboOrderItem parse(JSONObject object) {
		if (object == null) {
			return null;
		}

		ComboOrderItem order = new ComboOrderItem();

		order.setHeader(ItemParser3.parse(object));
		
		JSONArray items = object.optJSONArray("items");
		// Without an items array the item list is never set; an empty array sets an empty list.
		if (items != null) {
			List<MenuItem> itemList = new ArrayList<MenuItem>();
			
			for (int i = 0; i < items.length(); i++) {
				// optJSONObject yields null for a non-object entry, and that null is handed to
				// StatusParser.
				itemList.add(StatusParser.parse(items.optJSONObject(i)));
			}
			
			order.setItems(itemList);
		}

		return order;
	}
}

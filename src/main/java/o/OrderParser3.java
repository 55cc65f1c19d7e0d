/*
 * Copies an order's scalar fields and its nested items from JSON into an ItemRecord2. Missing keys
 * fall back to the optX defaults.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderParser3 {
    public static ItemRecord2 parse(JSONObject data) {
        ItemRecord2 order = new ItemRecord2();
        order.setName(data.optString("name"));
        order.setDescription(data.optString("description"));
        order.setQty(data.optLong("qty"));
        double d = 0.0d;
        // A missing base_price gives NaN, which fails this test, so missing, zero or negative
        // prices all become 0.0.
        if (data.optDouble("base_price") > 0.0d) {
            d = data.optDouble("base_price");
        }
        order.setBasePrice(d);
        JSONArray items = data.optJSONArray("items");
        // Items are set only for a non-empty array; otherwise they stay unset.
        if (items != null && items.length() > 0) {
            List<Metrics> itemRecords2 = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                itemRecords2.add(ItemParser.parseMetrics(items.optJSONObject(i)));
            }
            order.setItems(itemRecords2);
        }
        return order;
    }
}

/*
 * Turns a JSON item into an Item by reading its "type" field and handing the whole object to the
 * parser for that kind, filling at most one of five slots.
 */
package o;

import org.json.JSONObject;

public class ItemParser4 {

    public static Item parse(JSONObject json) {

        if(json == null) return null;

        Item item = new Item();

        if("menuItem".equals(JsonValues.getString(json, "type"))) {
            item.setMenuItem(StatusParser.parse(json));
        } else if("comboItem".equals(JsonValues.getString(json, "type"))) {
            item.setComboItem(OrderParser5.parse(json));
        } else if("discountItem".equals(JsonValues.getString(json, "type"))) {
            item.setDiscountItem(RelativeBoundsParser.parse(json));
        } else if("serviceChargeItem".equals(JsonValues.getString(json, "type"))) {
            item.setServiceChargeItem(PriceMapper.parse(json));
        } else if("tenderItem".equals(JsonValues.getString(json, "type"))) {
            item.setTenderItem(TransactionParser3.parse(json));
        }

        // An unknown or missing type still returns a non-null Item with no slot set; only a null
        // input yields null.
        return item;
    }
}

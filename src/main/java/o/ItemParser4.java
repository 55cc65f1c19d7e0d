package o;

import org.json.JSONObject;

public class ItemParser4 {

    public static Item parse(JSONObject json) {

        // Null input returns null, not an empty Item.
        if(json == null) return null;

        Item item = new Item();

        // Dispatch on the type field. An unrecognized type returns an Item with no variant set,
        // and every variant reads the same JSON object.
        if(JsonValues.getString(json, "type").equals("menuItem")) {
            item.setMenuItem(StatusParser.parse(json));
        } else if(JsonValues.getString(json, "type").equals("comboItem")) {
            item.setComboItem(OrderParser5.parse(json));
        } else if(JsonValues.getString(json, "type").equals("discountItem")) {
            item.setDiscountItem(RelativeBoundsParser.parse(json));
        } else if(JsonValues.getString(json, "type").equals("serviceChargeItem")) {
            item.setServiceChargeItem(PriceMapper.parse(json));
        } else if(JsonValues.getString(json, "type").equals("tenderItem")) {
            item.setTenderItem(TransactionParser3.read(json));
        }

        return item;
    }
}

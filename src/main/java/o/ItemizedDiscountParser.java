package o;

import org.json.JSONObject;

/** Reads one entry of a coupon's "itemized_discounts". */
public class ItemizedDiscountParser {
    public static ItemInfo parse(JSONObject object) {
        return new ItemInfo(object == null ? null : object.toString());
    }
}

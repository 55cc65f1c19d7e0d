/*
 * Copies the code, label and price strings from a JSON object into a new LabeledPrice through
 * JsonValues.getString, with no checks on the values.
 */
package o;

import org.json.JSONObject;

public class LabeledPriceParser {
    public static LabeledPrice parse(JSONObject json) {
        LabeledPrice labeledPrice = new LabeledPrice();
        labeledPrice.setCode(JsonValues.getString(json, "code"));
        labeledPrice.setLabel(JsonValues.getString(json, "label"));
        labeledPrice.setPrice(JsonValues.getString(json, "price"));
        return labeledPrice;
    }
}

/*
 * Builds a BarcodeCard from the BarCodeFormat, CardNumber and Token fields of a JSON object.
 */
package o;

import org.json.JSONObject;

public class CardParser {
    public static BarcodeCard parse(JSONObject json) {
        return new BarcodeCard(JsonFields.readInt(json, "BarCodeFormat"),
                JsonFields.readString(json, "CardNumber"),
                JsonFields.readString(json, "Token"));
    }
}

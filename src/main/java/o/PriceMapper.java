/*
 * Maps a JSON object to PriceDetails and returns null for null input. The same object is parsed as
 * the line item, and fullPrice is read as a string.
 */
package o;

import org.json.JSONObject;

public class PriceMapper {
    public static PriceDetails parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        PriceDetails priceDetails = new PriceDetails();
        priceDetails.setLineItem(LineItemParser.parse(json));
        priceDetails.setFullPrice(JsonValues.getString(json, "fullPrice"));
        return priceDetails;
    }
}

/*
 * Serializes a SavedCard into a JSON object holding its paymentMethodType, savedCardCode and
 * lastFour values; put failures propagate as JSONException.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedCardJson {


    
    public static JSONObject toJson(SavedCard savedCard) throws JSONException {

        JSONObject data = new JSONObject();

        data.put("paymentMethodType", savedCard.getPaymentMethodType());
        data.put("savedCardCode", savedCard.getSavedCardCode());
        data.put("lastFour", savedCard.getLastFour());

        return data;
    }
}

/*
 * Serializes a PaymentMethod into a JSON object holding only its paymentMethodType value.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodJson {
    
    public static JSONObject toJson(PaymentMethod paymentMethod) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("paymentMethodType", paymentMethod.getPaymentMethodType());
        return data;
    }



}

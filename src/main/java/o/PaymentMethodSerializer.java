/*
 * Turns a PaymentMethod into a JSON object whose only key is paymentMethodType.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodSerializer {
    public static JSONObject serialize(PaymentMethod paymentMethod) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("paymentMethodType", paymentMethod.getPaymentMethodType());
        return json;
    }
}

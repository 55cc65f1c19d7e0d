/*
 * Builds a PaymentMethod from JSON. ContactJsonMapper handles the "fields" object and
 * CardNumberParser handles "primaryCardNumber". optJSONObject gives null for a missing key.
 */
package o;

import org.json.JSONObject;

public class PaymentJsonMapper {
    public static PaymentMethod fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        final PaymentMethod type = new PaymentMethod();

        type.setFields(ContactJsonMapper.fromJson(json.optJSONObject("fields")));
        type.setPrimaryCardNumber(CardNumberParser.parse(json.optJSONObject("primaryCardNumber")));

        return type;
    }
}

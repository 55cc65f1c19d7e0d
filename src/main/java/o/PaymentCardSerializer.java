/*
 * Writes a PaymentCard's method type, card details, security code and save flag into a new JSON
 * object under fixed keys.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentCardSerializer {

	public static JSONObject serialize(PaymentCard paymentCard) throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// In org.json, put with a null value removes the key, so a null getter leaves its key
		// absent rather than writing JSON null.
		jsonObject.put("paymentMethodType", paymentCard.getPaymentMethodType());
		jsonObject.put("cardType", paymentCard.getCardType());
		jsonObject.put("cardholderName", paymentCard.getCardholderName());
		jsonObject.put("cardNumber", paymentCard.getCardNumber());
		jsonObject.put("expirationMonth", paymentCard.getExpirationMonth());
		jsonObject.put("expirationYear", paymentCard.getExpirationYear());
		jsonObject.put("cardSecurityCode", paymentCard.getCardSecurityCode());
		jsonObject.put("saveCard", paymentCard.isSaveCard());

		return jsonObject;
	}
}

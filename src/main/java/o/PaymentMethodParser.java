/*
 * Turns a payment-media JSON object into a PaymentMethodItem according to its "type" field. Credit
 * cards go through CardInfoParser2, while gift and loyalty cards both go through GiftCardParser.
 */
package o;

import org.json.JSONObject;

public class PaymentMethodParser {

	public static PaymentMethodItem parse(JSONObject jsonPaymentMedia) {
		// Null input gives null, whereas an unknown or missing type gives an item with no card
		// set.
		if (jsonPaymentMedia == null) {
			return null;
		}
		
		PaymentMethodItem paymentMethodItem = new PaymentMethodItem();
		if ("creditCard".equals(JsonUtils.getString(jsonPaymentMedia, "type"))){
		    paymentMethodItem.setCreditCard(CardInfoParser2.parse(jsonPaymentMedia));
		} else if ("giftCard".equals(JsonUtils.getString(jsonPaymentMedia, "type"))){
		    paymentMethodItem.setGiftCard(GiftCardParser.parse(jsonPaymentMedia));
		} else if ("loyaltyCard".equals(JsonUtils.getString(jsonPaymentMedia, "type"))){
		    paymentMethodItem.setLoyaltyCard(GiftCardParser.parse(jsonPaymentMedia));
		}
		return paymentMethodItem;
	}
}

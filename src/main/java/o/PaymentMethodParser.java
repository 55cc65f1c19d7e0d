package o;

import org.json.JSONObject;

public class PaymentMethodParser {

	public static PaymentMethodItem parse(JSONObject jsonPaymentMedia) {
		// Null input gives null.
		if (jsonPaymentMedia == null) {
			return null;
		}
		
		PaymentMethodItem paymentMethodItem = new PaymentMethodItem();
		// At most one setter runs, chosen by type. An unknown type returns an item with none set.
		if (JsonUtils.getString(jsonPaymentMedia, "type").equals("creditCard")){
		    paymentMethodItem.setCreditCard(CardInfoParser2.parse(jsonPaymentMedia));
		} else if (JsonUtils.getString(jsonPaymentMedia, "type").equals("giftCard")){
		    paymentMethodItem.setGiftCard(GiftCardParser.parse(jsonPaymentMedia));
		} else if (JsonUtils.getString(jsonPaymentMedia, "type").equals("loyaltyCard")){
		    paymentMethodItem.setLoyaltyCard(GiftCardParser.parse(jsonPaymentMedia));
		}
		return paymentMethodItem;
	}
}

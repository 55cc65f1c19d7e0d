/*
 * Converts a card JSON object into CardInfo, copying each string field only when present, and
 * attaches a gift card parsed from the same object.
 */
package o;

import org.json.JSONObject;

public class CardInfoParser2 {

	public static CardInfo parse(JSONObject jsonObject) {
		// A null input yields null rather than an empty CardInfo.
		if (jsonObject == null) {
			return null;
		}

		CardInfo cardInfo = new CardInfo();

		// Each key is read twice, and an absent key skips its setter, leaving that property
		// untouched.
		if (JsonValues.getString(jsonObject, "cardholder") != null) {
			cardInfo.setCardholder(JsonValues.getString(jsonObject, "cardholder"));
		}
		if (JsonValues.getString(jsonObject, "cardType") != null) {
			cardInfo.setCardType(JsonValues.getString(jsonObject, "cardType"));
		}
		if (JsonValues.getString(jsonObject, "expiration") != null) {
			cardInfo.setExpiration(JsonValues.getString(jsonObject, "expiration"));
		}
		if (JsonValues.getString(jsonObject, "iin") != null) {
			cardInfo.setIin(JsonValues.getString(jsonObject, "iin"));
		}
		
		// GiftCardParser receives the whole card object, not a nested one.
		cardInfo.setGiftCard(GiftCardParser.parse(jsonObject));

		return cardInfo;
	}
}

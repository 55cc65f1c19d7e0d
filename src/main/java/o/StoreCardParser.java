/*
 * Copies five string keys of a store card JSON object into a StoreCard, with no presence checks.
 */
package o;

import org.json.JSONObject;

public class StoreCardParser {

	public static StoreCard parse(JSONObject object) {
		// Null input gives null.
		if (object == null) {
			return null;
		}

		StoreCard storeCard = new StoreCard();

		// Each setter is called even when the key is absent, passing whatever JsonValues returns.
		storeCard.setPrintedCardNumber(JsonValues.getString(object, "printedCardNumber"));
		storeCard.setShortCardNumber(JsonValues.getString(object, "shortCardNumber"));
		storeCard.setStoreCode(JsonValues.getString(object, "storeCode"));
		storeCard.setStoreName(JsonValues.getString(object, "storeName"));
		storeCard.setExpirationTime(JsonValues.getString(object, "expirationTime"));

		return storeCard;
	}
}

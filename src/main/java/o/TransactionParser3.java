/*
 * Fills a TransactionItem from JSON, setting each field only when JsonUtils returns non-null, and
 * parses the nested "detail" object with PaymentMethodParser. Null input gives null.
 */
package o;

import org.json.JSONObject;

public class TransactionParser3 {
	public static TransactionItem parse(JSONObject json) {

		if (json == null) {
			return null;
		}
		
		TransactionItem transaction = new TransactionItem();
		// An exception stops filling at that point; fields already set stay, later ones are
		// skipped, and the partial item is returned.
		try {
			if (JsonUtils.getString(json, "amount") != null)
				transaction.setAmount(JsonUtils.getString(json, "amount"));
			
			if (JsonUtils.getString(json, "itemId") != null)
				transaction.setItemId(JsonUtils.getString(json, "itemId"));
			
			if (JsonUtils.getString(json, "name") != null)		
				transaction.setName(JsonUtils.getString(json, "name"));
			
			if (JsonUtils.getString(json, "referenceLine") != null)				
				transaction.setReferenceLine(JsonUtils.getString(json,
						"referenceLine"));
			
			// The null check guards the unboxing to long.
			if (JsonUtils.getLong(json, "seat") != null)
				transaction.setSeat(JsonUtils.getLong(json, "seat").longValue());
			
			if (JsonUtils.getString(json, "type") != null)
				transaction.setType(JsonUtils.getString(json, "type"));
			
			JSONObject paymentMedia = json.optJSONObject("detail");
			if (paymentMedia != null) {
				transaction.setDetail(PaymentMethodParser.parse(paymentMedia));
			}
		} catch (Exception ex) {
			// IGNORE FAILING TO PARSE ITEM
		}
		return transaction;
	}
}

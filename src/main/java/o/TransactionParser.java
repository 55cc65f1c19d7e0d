/*
 * Reads amount, code and date strings from a JSON object into a Transaction, with no null check on
 * the object.
 */
package o;

import org.json.JSONObject;

public class TransactionParser {

	public static Transaction parse(JSONObject jsonObject) {
		Transaction transaction = new Transaction();

		transaction.setAmount(JsonValues.getString(jsonObject, "amount"));
		transaction.setCode(JsonValues.getString(jsonObject, "code"));
		transaction.setDate(JsonValues.getString(jsonObject, "date"));
				
		return transaction;
	}
}

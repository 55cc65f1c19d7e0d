/*
 * Maps a line item JSON object into a LineItem, reading strings for price, name, quantity and
 * similar fields, booleans for the taxable and voided flags, and a numeric seat.
 */
package o;

import org.json.JSONObject;

public class LineItemParser {

	public static LineItem parse(JSONObject jsonObject) {
		// Null input gives null.
		if (jsonObject == null) {
			return null;
		}

		LineItem lineItem = new LineItem();

		// Every setter is guarded by a non-null check, so an absent key leaves that property as
		// the LineItem constructor set it.
		if (JsonValues.getString(jsonObject, "price") != null) {
			lineItem.setPrice(JsonValues.getString(jsonObject, "price"));
		}
		if (JsonValues.getString(jsonObject, "itemId") != null) {
			lineItem.setItemId(JsonValues.getString(jsonObject, "itemId"));
		}
		if (JsonValues.getString(jsonObject, "name") != null) {
			lineItem.setName(JsonValues.getString(jsonObject, "name"));
		}
		if (JsonValues.getString(jsonObject, "type") != null) {
			lineItem.setType(JsonValues.getString(jsonObject, "type"));
		}
		// The check keeps a missing flag from reaching the setter.
		if (JsonValues.getBoolean(jsonObject, "isTaxable") != null) {
			lineItem.setTaxable(JsonValues.getBoolean(jsonObject, "isTaxable"));
		}
		if (JsonValues.getBoolean(jsonObject, "isVoided") != null) {
			lineItem.setVoided(JsonValues.getBoolean(jsonObject, "isVoided"));
		}
		if (JsonValues.getString(jsonObject, "quantity") != null) {
			lineItem.setQuantity(JsonValues.getString(jsonObject, "quantity"));
		}
		if (JsonValues.getString(jsonObject, "referenceLine") != null) {
			lineItem.setReferenceLine(JsonValues.getString(jsonObject, "referenceLine"));
		}
		// The null check must come before longValue; a null seat would otherwise throw
		// NullPointerException.
		if (JsonValues.getLong(jsonObject, "seat") != null) {
			lineItem.setSeat(JsonValues.getLong(jsonObject, "seat").longValue());
		}

		return lineItem;
	}
}

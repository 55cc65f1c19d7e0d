/*
 * Builds an AgeRestriction from a JSON object, reading the ageOver21 key both as a boolean and as
 * a label string, plus expires.
 */
package o;

import org.json.JSONObject;

public class AgeRestrictionParser {

	public static AgeRestriction parse(JSONObject jsonObject) {
		AgeRestriction ageRestriction = new AgeRestriction();

		// Any exception stops the remaining setters, so a failure on ageOver21 leaves expires
		// unset.
		try {
			ageRestriction.setOver21(JsonValues.getBoolean(jsonObject, "ageOver21"));
			ageRestriction.setOver21Label(JsonValues.getString(jsonObject, "ageOver21"));
			ageRestriction.setExpires(JsonValues.getString(jsonObject, "expires"));
		} catch (Exception e) {

		}

		return ageRestriction;
	}
}

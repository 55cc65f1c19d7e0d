/*
 * Turns the fields array of a JSON object into a FieldList holding one Field per element, each
 * parsed by FieldParser2.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FieldListParser {

	public static FieldList parse(JSONObject object) throws JSONException {
		if (object == null) {
			return null;
		}

		FieldList fieldList = new FieldList();

		JSONArray fields = object.optJSONArray("fields");
		// A missing or empty fields array returns null, the same as a null object, never an empty
		// FieldList.
		if (fields == null || fields.length() == 0) {
			return null;
		}

		ArrayList<Field> fieldArrayList = new ArrayList<Field>();
		for (int i = 0; i < fields.length(); i++) {
			// getJSONObject throws JSONException for a non-object element, and it propagates to
			// the caller.
			fieldArrayList.add(FieldParser2.parse(fields.getJSONObject(i)));
		}
		fieldList.setFields(fieldArrayList.toArray(new Field[fieldArrayList.size()]));

		return fieldList;
	}
}

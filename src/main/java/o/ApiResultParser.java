/*
 * Maps the code and label keys of a JSON object into a FieldOption whose metadata is explicitly
 * set to null.
 */
package o;

import java.util.Map;

import org.json.JSONObject;

public class ApiResultParser {

	public static FieldOption parse(JSONObject jsonObject) {
		FieldOption result = new FieldOption();

		result.setCode(JsonValues.getString(jsonObject, "code"));
		result.setLabel(JsonValues.getString(jsonObject, "label"));
		result.setMetadata((Map) null);

		return result;
	}
}

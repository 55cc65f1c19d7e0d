/*
 * Builds an AnswerOption from a JSON object whose code is numeric and whose label and value are
 * strings.
 */
package o;

import org.json.JSONObject;

public class CodeLabelParser2 {

	public static AnswerOption parse(JSONObject jsonObject) {
		AnswerOption allowedTender = new AnswerOption();

		allowedTender.setCode(JsonValues.getLong(jsonObject, "code").longValue());
		// Label is applied only when non-null, while value below is set even when null.
		if (JsonValues.getString(jsonObject, "label") != null) {
			allowedTender.setLabel(JsonValues.getString(jsonObject, "label"));
		}
		allowedTender.setValue(JsonValues.getString(jsonObject, "value"));

		return allowedTender;
	}
}

/*
 * Reads Requirements from JSON: a confirmation flag, a type, and two optional lists of field
 * names, each copied in order from a JSON array of strings.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequirementsParser {
  public static Requirements parse(JSONObject object) throws JSONException {
    if (object == null) {
      return null;
    }

    Requirements requirements = new Requirements();
    // optBoolean makes a missing confirmationRequired false.
    requirements.setConfirmationRequired(object.optBoolean("confirmationRequired"));
    requirements.setType(JsonValues.getString(object, "type"));

    JSONArray requiredFields = object.optJSONArray("requiredFields");
    if (requiredFields != null) {
      List<String> fields = new ArrayList<>();
      for (int i = 0; i < requiredFields.length(); i++) {
        // Unlike the opt methods, JSONArray.getString throws JSONException for an element it
        // cannot return as a string, such as JSON null, and that aborts the whole parse.
        fields.add(requiredFields.getString(i));
      }

      requirements.setRequiredFields(fields);
    }

    JSONArray optionalFields = object.optJSONArray("optionalFields");
    if (optionalFields != null) {
      List<String> optional = new ArrayList<>();
      for (int i = 0; i < optionalFields.length(); i++) {
        optional.add(optionalFields.getString(i));
      }

      requirements.setOptionalFields(optional);
    }

    return requirements;
  }
}

/*
 * Reads an Enrollment from JSON and fills amount, threshold and the saved card only when the
 * "enrolled" flag is true.
 */
package o;

import org.json.JSONObject;

public class EnrollmentParser {
  public static Enrollment parse(JSONObject object) {
    Enrollment enrollment = new Enrollment();
    enrollment.setEnrolled(JsonValues.getBoolean(object, "enrolled"));

    if (JsonValues.getBoolean(object, "enrolled")) {
      enrollment.setAmount(JsonValues.getString(object, "amount"));
      enrollment.setThreshold(JsonValues.getString(object, "threshold"));
      // optJSONObject gives null for a missing or non-object savedCard, and that null is passed on
      // to CardParser2.
      JSONObject savedCard = object.optJSONObject("savedCard");
      enrollment.setSavedCard(CardParser2.parse(savedCard));
    }

    return enrollment;
  }
}

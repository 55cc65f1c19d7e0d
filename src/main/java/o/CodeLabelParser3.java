/*
 * Copies the code and label strings of a JSON object into a new CodeLabel.
 */
package o;

import org.json.JSONObject;

public class CodeLabelParser3 {
   public static CodeLabel parse(JSONObject object) {
      CodeLabel codeLabel = new CodeLabel();
      String code = JsonValues.getString(object, "code");
      codeLabel.setCode(code);
      String label = JsonValues.getString(object, "label");
      codeLabel.setLabel(label);
      return codeLabel;
   }
}

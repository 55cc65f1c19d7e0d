/*
 * Reads a code and a label from JSON with optString, so missing keys become empty strings; object
 * must not be null.
 */
package o;

import org.json.JSONObject;

public class CodeLabelParser {
  public static CodeLabel parse(JSONObject object) {
    CodeLabel codeLabel = new CodeLabel();
    codeLabel.setCode(object.optString("code"));
    codeLabel.setLabel(object.optString("label"));
    return codeLabel;
  }
}

/*
 * Turns JSON into an ErrorDisplay with its DisplayMessage text and nested Error.
 */
package o;

import org.json.JSONObject;

public class DisplayParser {
    public static ErrorDisplay parse(JSONObject json) {
        ErrorDisplay displayMessage = new ErrorDisplay();
        displayMessage.setDisplayMessage(JsonFields.readString(json, "DisplayMessage"));
        // optJSONObject passes null when Error is missing.
        displayMessage.setError(ErrorParser.parse(json.optJSONObject("Error")));
        return displayMessage;
    }
}

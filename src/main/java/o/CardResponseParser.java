package o;

import org.json.JSONObject;

/**
 * Reads the card status reply of the validation service: its status and message.
 */
public class CardResponseParser {
    public static ConfigStrings parse(JSONObject json) {
        ConfigStrings cardStatus = new ConfigStrings();
        cardStatus.setStatus(json.optString("status"));
        cardStatus.setMessage(json.optString("message"));
        return cardStatus;
    }
}

/*
 * Maps a JSON session reply onto a SessionResponse, copying its flat fields and handing the nested
 * Error and DisplayCard objects to ErrorParser and CardParser.
 */
package o;

import org.json.JSONObject;

public class LoyaltyParser {

    public static SessionResponse parse(JSONObject json) {
        SessionResponse loyaltyResponse = new SessionResponse();
        loyaltyResponse.setLoyaltyCardNumber(JsonFields.readString(json, "LoyaltyCardNumber"));
        loyaltyResponse.setMerchantId(JsonFields.readString(json, "MerchantID"));
        // The boxed Long from readLong is unboxed for the primitive setter.
        loyaltyResponse.setSessionId(JsonFields.readLong(json, "SessionID").longValue());
        loyaltyResponse.setToken(JsonFields.readString(json, "Token"));
        loyaltyResponse.setError(ErrorParser.parse(json.optJSONObject("Error")));
        // optJSONObject passes null to CardParser when DisplayCard is absent or not an object.
        loyaltyResponse.setDisplayCard(CardParser.parse(json.optJSONObject("DisplayCard")));
        return loyaltyResponse;
    }
}

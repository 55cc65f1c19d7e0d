/*
 * Builds a SavedCard from a JSON object by copying string fields with optString, parsing the
 * expiration month and year as longs when they are non-empty, and turning the two default flags
 * into Booleans with Boolean.parseBoolean. The nested address object is handed to
 * AddressJson.parse.
 */
package o;

import org.json.JSONObject;

public class CardParser2 {
    public static SavedCard parse(JSONObject json) {
        SavedCard savedCard = new SavedCard();
        savedCard.setCardholderName(json.optString("cardholderName"));
        savedCard.setCardType(json.optString("cardType"));
        savedCard.setLastFour(json.optString("lastFour"));
        // A missing key makes optString return the empty string, so the setter is skipped; "07"
        // would parse to 7.
        if (!("".equals(json.optString("expirationMonth")) || json.optString("expirationMonth") == null)) {
            savedCard.setExpirationMonth(Long.valueOf(Long.parseLong(json.optString("expirationMonth"))));
        }
        // The year has the same guard; a non-numeric value still throws NumberFormatException.
        if (!("".equals(json.optString("expirationYear")) || json.optString("expirationYear") == null)) {
            savedCard.setExpirationYear(Long.valueOf(Long.parseLong(json.optString("expirationYear"))));
        }
        savedCard.setSavedCardCode(json.optString("savedCardCode"));
        // An absent key gives "", which parseBoolean turns into false, so the flag is set to false
        // rather than left unset; only "true" in any case gives true.
        if (json.optString("isAutoRechargeDefault") != null) {
            savedCard.setAutoRechargeDefault(Boolean.valueOf(Boolean.parseBoolean(json.optString("isAutoRechargeDefault"))));
        }
        if (json.optString("isPayByMobileDefault") != null) {
            savedCard.setPayByMobileDefault(Boolean.valueOf(Boolean.parseBoolean(json.optString("isPayByMobileDefault"))));
        }
        // The guard tests the string form, but the value passed on comes from optJSONObject, which
        // yields null when "address" is absent or not an object.
        if (json.optString("address") != null) {
            savedCard.setAddress(AddressJson.parse(json.optJSONObject("address")));
        }
        if (json.optString("nickname") != null) {
            savedCard.setNickname(json.optString("nickname"));
        }
        return savedCard;
    }
}

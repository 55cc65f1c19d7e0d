/*
 * Builds a StoreInfo from a store JSON object, copying text fields and the latitude, longitude and
 * distance values and passing the nested address to AddressParser2; null input yields null.
 */
package o;

import org.json.JSONObject;

public class StoreParser {

    public static StoreInfo parse(JSONObject json) {
        if (json == null) return null;
        StoreInfo si = new StoreInfo();
        si.setName(JsonValues.getString(json, "name"));
        si.setCode(JsonValues.getString(json, "code"));
        // optJSONObject gives null when "address" is missing or is not an object.
        si.setAddress(AddressParser2.parse(json.optJSONObject("address")));
        si.setHoursOfOperation(JsonValues.getString(json, "hoursOfOperation"));
        si.setLatitude(JsonValues.getValue(json, "latitude"));
        si.setLongitude(JsonValues.getValue(json, "longitude"));
        si.setDistance(JsonValues.getValue(json, "distance"));
        // The flag is set only when present, so an absent one leaves the StoreInfo's own default
        // unchanged.
        if (JsonValues.getValue(json, "isPayByMobileActive") != null)
            si.setPayByMobileActive(JsonValues.getValue(json, "isPayByMobileActive"));
        si.setExternalStoreNumber(JsonValues.getString(json, "externalStoreNumber"));
        return si;
    }

}

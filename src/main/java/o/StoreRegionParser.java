/*
 * Builds a GeoRegion from JSON, reading type, radius and store code directly and handing the
 * nested coordinates object to CoordinatesParser; null input gives null.
 */
package o;

import static o.JsonValues.getLong;
import static o.JsonValues.getString;

import org.json.JSONObject;

public class StoreRegionParser {

    public static GeoRegion parse(JSONObject json) {

        if (json == null) {
            return null;
        }

        GeoRegion storeRegion
                = new GeoRegion();
        storeRegion.setRegionType(getString(json, "regionType"));
        storeRegion.setRadius(getLong(json, "radius"));
        storeRegion.setStoreCode(getString(json, "storeCode"));
        // optJSONObject yields null when coordinates is absent or not an object.
        storeRegion.setCoordinates(CoordinatesParser.parse(
                json.optJSONObject("coordinates")));

        return storeRegion;
    }

}

/*
 * Turns a JSON object into a GeoRegionsManifest, copying regionEventAccessToken and parsing each
 * geoRegions element with StoreRegionParser. Null input gives null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegionParser {
    public static GeoRegionsManifest parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        GeoRegionsManifest geoRegionsManifest = new GeoRegionsManifest();
        geoRegionsManifest.setRegionEventAccessToken(JsonValues.getString(jsonObject, "regionEventAccessToken"));
        JSONArray optJSONArray = jsonObject.optJSONArray("geoRegions");
        // Without geoRegions the region list is never set, and an empty array sets an empty list.
        if (optJSONArray != null) {
            List<GeoRegion> arrayList = new ArrayList<>();
            geoRegionsManifest.setGeoRegions(arrayList);
            for (int i = 0; i < optJSONArray.length(); i++) {
                // A non-object element yields null from optJSONObject, which is passed on as is.
                arrayList.add(StoreRegionParser.parse(optJSONArray.optJSONObject(i)));
            }
        }
        return geoRegionsManifest;
    }
}

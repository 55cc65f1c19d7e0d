/*
 * Writes a StoreLocation's region type and store code into a new JSON object. putOpt leaves out
 * either key when its value is null.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreJsonWriter {
   public static JSONObject toJson(StoreLocation location) throws JSONException {
      JSONObject object = new JSONObject();
      String regionType = location.getRegionType();
      object.putOpt("regionType", regionType);
      String storeCode = location.getStoreCode();
      object.putOpt("storeCode", storeCode);
      return object;
   }
}

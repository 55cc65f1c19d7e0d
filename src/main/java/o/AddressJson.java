/*
 * Converts a PostalAddress to and from a flat JSON object with the same five keys in both
 * directions, so output from toJson reads back through parse.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressJson {
  /**
   * With org.json, putting a null value removes the key, so a null street or city is left out of
   * the result rather than written as JSON null.
   */
  public static JSONObject toJson(PostalAddress address) throws JSONException {
    JSONObject object = new JSONObject();
    object.put("street", address.getStreet());
    object.put("city", address.getCity());
    object.put("stateProvince", address.getStateProvince());
    object.put("postalCode", address.getPostalCode());
    object.put("country", address.getCountry());
    return object;
  }

  public static PostalAddress parse(JSONObject object) {
    if (object == null) {
      return null;
    }

    PostalAddress address = new PostalAddress();
    address.setStreet(JsonValues.getString(object, "street"));
    address.setCity(JsonValues.getString(object, "city"));
    address.setStateProvince(JsonValues.getString(object, "stateProvince"));
    address.setPostalCode(JsonValues.getString(object, "postalCode"));
    address.setCountry(JsonValues.getString(object, "country"));
    return address;
  }
}

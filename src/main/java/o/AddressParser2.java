/*
 * Builds an Address from a flat JSON object by copying seven string fields through
 * JsonValues.getString, with keys that match the setter names.
 */
package o;

import org.json.JSONObject;

public class AddressParser2 {
  public static Address parse(JSONObject object) {
    // A null object yields null rather than an empty Address, so callers must null-check the
    // result.
    if (object == null) {
      return null;
    }

    Address address = new Address();
    address.setAddress1(JsonValues.getString(object, "address1"));
    address.setAddress2(JsonValues.getString(object, "address2"));
    address.setCity(JsonValues.getString(object, "city"));
    address.setStateProvince(JsonValues.getString(object, "stateProvince"));
    address.setPostalCode(JsonValues.getString(object, "postalCode"));
    address.setCountry(JsonValues.getString(object, "country"));
    address.setPhone(JsonValues.getString(object, "phone"));
    return address;
  }
}

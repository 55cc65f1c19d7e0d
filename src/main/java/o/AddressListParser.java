/*
 * Turns the "deliveryaddresses" array of a JSON object into a list of Notice objects, one per
 * element in array order, each built by AddressParser.parseAddress.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressListParser {
    public static List<Notice> parseAddresses(JSONObject addressListObj) {
        List<Notice> jobo = new ArrayList<>();
        JSONArray addresses = addressListObj.optJSONArray("deliveryaddresses");
        for (int i = 0; i < addresses.length(); i++) {
            // An element that is not a JSON object comes back null from optJSONObject and is
            // passed on to parseAddress as null.
            jobo.add(AddressParser.parseAddress(addresses.optJSONObject(i)));
        }
        return jobo;
    }
}

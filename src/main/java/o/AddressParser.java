/*
 * Builds one Notice from an address JSON object by reading each field through JsonFieldReader, so
 * string values arrive trimmed and blank or missing ones become null.
 */
package o;

import org.json.JSONObject;

public class AddressParser {
    public static Notice parseAddress(JSONObject addressObj) {
        Notice notice = new Notice();
        notice.setBuilding(JsonFieldReader.getString(addressObj, "building"));
        notice.setCity(JsonFieldReader.getString(addressObj, "city"));
        // getLong gives -1 for a blank or missing id, and longValue() unboxes its result, so a
        // null from a non-numeric id or a null object throws here.
        notice.setId(JsonFieldReader.getLong(addressObj, "id").longValue());
        notice.setPhoneNumber(JsonFieldReader.getString(addressObj, "phonenumber"));
        notice.setSpecialInstructions(JsonFieldReader.getString(addressObj, "specialinstructions"));
        notice.setStreetAddress(JsonFieldReader.getString(addressObj, "streetaddress"));
        notice.setZipCode(JsonFieldReader.getString(addressObj, "zipcode"));
        return notice;
    }
}

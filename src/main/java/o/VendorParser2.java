/*
 * Builds one AccessPolicy from a vendor JSON object through JsonFieldReader: blank ids become -1,
 * strings are trimmed or null, and disabled and online stay null when absent.
 */
package o;

import org.json.JSONObject;

public class VendorParser2 {
    public static AccessPolicy parseVendor(JSONObject vendorObj) {
        AccessPolicy vendor = new AccessPolicy();
        vendor.setId(JsonFieldReader.getLong(vendorObj, "id").longValue());
        vendor.setName(JsonFieldReader.getString(vendorObj, "name"));
        // A non-numeric vendorid makes getLong return null, and unboxing it here throws.
        vendor.setVendorId(JsonFieldReader.getLong(vendorObj, "vendorid").longValue());
        vendor.setVendorName(JsonFieldReader.getString(vendorObj, "vendorname"));
        vendor.setDisabled(JsonFieldReader.getBoolean(vendorObj, "disabled"));
        vendor.setOnline(JsonFieldReader.getBoolean(vendorObj, "online"));
        return vendor;
    }
}

/*
 * Maps a vendor JSON object onto an AccessPolicy through JsonUtils getters: id and vendorid as
 * longs, name and vendorname as strings, disabled and online as booleans. No key is checked first;
 * each getter's result goes straight to its setter.
 */
package o;

import org.json.JSONObject;

public class VendorParser
{
    public static AccessPolicy parse(JSONObject jsonObject)
    {
        AccessPolicy vendor = new AccessPolicy();
        vendor.setId(JsonUtils.getLong(jsonObject, "id"));
        vendor.setName(JsonUtils.getString(jsonObject, "name"));
        vendor.setVendorId(JsonUtils.getLong(jsonObject, "vendorid"));
        vendor.setVendorName(JsonUtils.getString(jsonObject, "vendorname"));
        vendor.setDisabled(JsonUtils.getBoolean(jsonObject, "disabled"));
        vendor.setOnline(JsonUtils.getBoolean(jsonObject, "online"));

        return vendor;
    }

}

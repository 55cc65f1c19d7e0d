/*
 * Each method copies getter values into a new JSONObject with putOpt, which skips null values, so
 * a key appears only when its getter returns non-null.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializes billing address and contact details to JSON.
 */
public class BillingJson {

    /**
     * The address must be non-null; an address whose fields are all null yields an empty object.
     */
    public static JSONObject addressToJson(BillingAddress billingAddress) throws JSONException {
        JSONObject json = new JSONObject();

        json.putOpt("address1", billingAddress.getAddress1());
        json.putOpt("address2", billingAddress.getAddress2());
        json.putOpt("stateProvince", billingAddress.getStateProvince());
        json.putOpt("country", billingAddress.getCountry());
        json.putOpt("city", billingAddress.getCity());
        json.putOpt("postalCode", billingAddress.getPostalCode());
        json.putOpt("phone", billingAddress.getPhone());
        // street repeats the address1 value, so a non-null first line appears under both keys.
        json.putOpt("street", billingAddress.getAddress1());

        return json;
    }

    public static JSONObject contactToJson(BillingContact billingContact) throws JSONException {
        JSONObject json = new JSONObject();

        json.putOpt("firstName", billingContact.getFirstName());
        json.putOpt("lastName", billingContact.getLastName());
        json.putOpt("email", billingContact.getEmail());
        json.putOpt("phone", billingContact.getPhone());

        return json;
    }

}
